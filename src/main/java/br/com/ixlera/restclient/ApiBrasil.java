/*
 * Looks up Brazilian company registration data by CNPJ and address data by CEP through public HTTP
 * JSON services, and flattens each answer into a Map with fixed key names. Both methods send a GET
 * to a primary service first. They send a GET to a second service only when the first status is
 * not 200, 201 or 202, then parse whichever body came back with success. Every client opened is
 * closed in finally, and any exception ends in an empty map, so callers test for emptiness instead
 * of catching errors or checking for null.
 */
package br.com.ixlera.restclient;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Classe com métodos para consultar CNPJ e CEP em APIs públicas do Brasil,
 * usando uma segunda API quando a primeira não responde com sucesso.
 */

public class ApiBrasil {

    /**
     * The cnpj is appended to the URL as given, with no formatting or validation. The result is
     * empty when both services fail or any step throws; otherwise it holds the same twenty keys
     * whichever service answered.
     */
    public static Map consultarCnpj(String cnpj) {
        Map map = new HashMap();
        CloseableHttpClient httpClient = null;
        CloseableHttpClient httpClient2 = null;
        try {

            String url = "https://brasilapi.com.br/api/cnpj/v1/" + cnpj;
            httpClient = HttpClients.createDefault();
            HttpGet httpGet = new HttpGet(url);
            HttpResponse response = httpClient.execute(httpGet);
            HttpEntity entity = response.getEntity();
            StatusLine status = response.getStatusLine();
            int statusCode = status.getStatusCode();

            // Any status outside 200, 201 and 202, for example 404 or 500, switches to the second
            // service. A network exception here skips the fallback and goes straight to the outer
            // catch.
            if(statusCode != HttpURLConnection.HTTP_OK
                    && statusCode != HttpURLConnection.HTTP_CREATED
                    && statusCode != HttpURLConnection.HTTP_ACCEPTED){

                String url2 = "https://minhareceita.org/" + cnpj;
                httpClient2 = HttpClients.createDefault();
                HttpGet httpGet2 = new HttpGet(url2);
                HttpResponse response2 = httpClient2.execute(httpGet2);
                HttpEntity entity2 = response2.getEntity();
                StatusLine status2 = response2.getStatusLine();
                int statusCode2 = status2.getStatusCode();

                // If the second service also answers with a non-success status, nothing is put and
                // the method returns an empty map without printing anything.
                if(statusCode2 == HttpURLConnection.HTTP_OK
                        || statusCode2 == HttpURLConnection.HTTP_CREATED
                        || statusCode2 == HttpURLConnection.HTTP_ACCEPTED){

                    String conteudo = EntityUtils.toString(entity2);
                    // Rewrites JSON nulls into empty strings before parsing, so getString on a
                    // field such as "email":null reads "" instead of throwing and discarding the
                    // whole result.
                    conteudo = conteudo.replaceAll("null", "\"\"");
                    JSONObject json2 = new JSONObject(conteudo);
                    map.put("cnpj", json2.getString("cnpj"));
                    map.put("email", json2.getString("email"));
                    map.put("ddd_telefone_1", json2.getString("ddd_telefone_1"));
                    map.put("ddd_telefone_2", json2.getString("ddd_telefone_2"));
                    map.put("razao_social", json2.getString("razao_social"));
                    map.put("nome_fantasia", json2.getString("nome_fantasia"));

                    // After the rewrite a null flag arrives as "", which getBoolean rejects. The
                    // catch maps that, or a missing key, to false rather than letting the outer
                    // catch empty the map.
                    try {
                        map.put("opcao_pelo_mei", json2.getBoolean("opcao_pelo_mei"));
                    } catch (Exception e){
                        map.put("opcao_pelo_mei", false);
                    }

                    try {
                        map.put("opcao_pelo_simples", json2.getBoolean("opcao_pelo_simples"));
                    } catch (Exception e){
                        map.put("opcao_pelo_simples", false);
                    }

                    map.put("data_inicio_atividade", json2.getString("data_inicio_atividade"));
                    // A numeric field that was null becomes "" after the rewrite, and getInt
                    // throws on it; the outer catch then turns the result into an empty map. The
                    // same applies to cnae_fiscal.
                    map.put("codigo_municipio_ibge", json2.getInt("codigo_municipio_ibge"));
                    map.put("uf", json2.getString("uf"));
                    map.put("municipio", json2.getString("municipio"));
                    map.put("cep", json2.getString("cep"));
                    map.put("descricao_tipo_de_logradouro", json2.getString("descricao_tipo_de_logradouro"));
                    map.put("logradouro", json2.getString("logradouro"));
                    map.put("numero", json2.getString("numero"));
                    map.put("bairro", json2.getString("bairro"));
                    map.put("complemento", json2.getString("complemento"));
                    map.put("cnae_fiscal", json2.getInt("cnae_fiscal"));
                    map.put("cnae_fiscal_descricao", json2.getString("cnae_fiscal_descricao"));

                }

            }else{

                // Uses the same mapping as the fallback branch, reading the primary service's
                // body, so both services are read with identical field names.
                String conteudo = EntityUtils.toString(entity);
                conteudo = conteudo.replaceAll("null", "\"\"");
                JSONObject json1 = new JSONObject(conteudo);
                map.put("cnpj", json1.getString("cnpj"));
                map.put("email", json1.getString("email"));
                map.put("ddd_telefone_1", json1.getString("ddd_telefone_1"));
                map.put("ddd_telefone_2", json1.getString("ddd_telefone_2"));
                map.put("razao_social", json1.getString("razao_social"));
                map.put("nome_fantasia", json1.getString("nome_fantasia"));

                try {
                    map.put("opcao_pelo_mei", json1.getBoolean("opcao_pelo_mei"));
                } catch (Exception e){
                    map.put("opcao_pelo_mei", false);
                }

                try {
                    map.put("opcao_pelo_simples", json1.getBoolean("opcao_pelo_simples"));
                } catch (Exception e){
                    map.put("opcao_pelo_simples", false);
                }

                map.put("data_inicio_atividade", json1.getString("data_inicio_atividade"));
                map.put("codigo_municipio_ibge", json1.getInt("codigo_municipio_ibge"));
                map.put("uf", json1.getString("uf"));
                map.put("municipio", json1.getString("municipio"));
                map.put("cep", json1.getString("cep"));
                map.put("descricao_tipo_de_logradouro", json1.getString("descricao_tipo_de_logradouro"));
                map.put("logradouro", json1.getString("logradouro"));
                map.put("numero", json1.getString("numero"));
                map.put("bairro", json1.getString("bairro"));
                map.put("complemento", json1.getString("complemento"));
                map.put("cnae_fiscal", json1.getInt("cnae_fiscal"));
                map.put("cnae_fiscal_descricao", json1.getString("cnae_fiscal_descricao"));

            }

        }catch (Exception e){
            e.printStackTrace();
            // Clearing drops fields already put before the failure, so callers never receive a
            // partially filled map.
            map.clear();
        }finally {
            // httpClient2 is still null when the primary call succeeded or failed before the
            // fallback. closeQuietly accepts null and suppresses close errors.
            HttpClientUtils.closeQuietly(httpClient2);
            HttpClientUtils.closeQuietly(httpClient);
        }

        return map;
    }

    /**
     * Follows the same primary-then-fallback flow as consultarCnpj. The two services name their
     * fields differently, so each branch maps its own names onto the same seven keys: cep, uf,
     * cidade, bairro, endereco, codigo_ibge and complemento.
     */
    public static Map consultarCep(String cep){

        Map map = new HashMap();
        CloseableHttpClient httpClient = null;
        CloseableHttpClient httpClient2 = null;
        try {

            String url = "https://opencep.com/v1/" + cep;
            httpClient = HttpClients.createDefault();
            HttpGet httpGet = new HttpGet(url);
            HttpResponse response = httpClient.execute(httpGet);
            HttpEntity entity = response.getEntity();
            StatusLine status = response.getStatusLine();
            int statusCode = status.getStatusCode();

            if(statusCode != HttpURLConnection.HTTP_OK
                    && statusCode != HttpURLConnection.HTTP_CREATED
                    && statusCode != HttpURLConnection.HTTP_ACCEPTED){

                String url2 = "https://brasilapi.com.br/api/cep/v1/" + cep;
                httpClient2 = HttpClients.createDefault();
                HttpGet httpGet2 = new HttpGet(url2);
                HttpResponse response2 = httpClient2.execute(httpGet2);
                HttpEntity entity2 = response2.getEntity();
                StatusLine status2 = response2.getStatusLine();
                int statusCode2 = status2.getStatusCode();

                if(statusCode2 == HttpURLConnection.HTTP_OK
                        || statusCode2 == HttpURLConnection.HTTP_CREATED
                        || statusCode2 == HttpURLConnection.HTTP_ACCEPTED){
                    String conteudo = EntityUtils.toString(entity2);
                    // No null rewrite is done in this method, so a null field in either CEP
                    // response makes getString throw and the method returns an empty map.
                    JSONObject json2 = new JSONObject(conteudo);
                    map.put("cep", json2.getString("cep"));
                    // Text values are upper-cased in both branches, so a city read as "São Paulo"
                    // is stored as "SÃO PAULO". The cep itself is stored as returned.
                    map.put("uf", json2.getString("state").toUpperCase());
                    map.put("cidade", json2.getString("city").toUpperCase());
                    map.put("bairro", json2.getString("neighborhood").toUpperCase());
                    map.put("endereco", json2.getString("street").toUpperCase());
                    // No IBGE code or complement is read from the fallback body, so these keys get
                    // empty strings to keep the key set identical to the primary branch.
                    map.put("codigo_ibge", "");
                    map.put("complemento", "");
                }

            }else{
                String conteudo = EntityUtils.toString(entity);
                JSONObject json1 = new JSONObject(conteudo);
                map.put("cep", json1.getString("cep"));
                map.put("uf", json1.getString("uf").toUpperCase());
                map.put("cidade", json1.getString("localidade").toUpperCase());
                map.put("bairro", json1.getString("bairro").toUpperCase());
                map.put("endereco", json1.getString("logradouro").toUpperCase());
                // The IBGE code is kept as a string and not upper-cased, unlike the text fields.
                // In consultarCnpj the municipality code is stored as an int instead.
                map.put("codigo_ibge", json1.getString("ibge"));
                map.put("complemento", json1.getString("complemento").toUpperCase());
            }

        }catch (Exception e){
            // As in consultarCnpj, any failure yields an empty map rather than a partial one.
            e.printStackTrace();
            map.clear();
        }finally {
            HttpClientUtils.closeQuietly(httpClient2);
            HttpClientUtils.closeQuietly(httpClient);
        }

        // Never null: callers get either all seven keys or none.
        return map;
    }

}
