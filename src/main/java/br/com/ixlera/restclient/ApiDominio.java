/*
 * Drives a client's integration with the Onvio/Domínio REST APIs by passing one ConfigApiDominio
 * object through each call, reading credentials and keys from it and writing results back into it.
 * Each method builds its own HTTP client, sets the authorization header, sends one request, and
 * records the status code; on 200, 201 or 202 it stores the raw body, the parsed JSON and the
 * extracted fields, and on 401 or 403 it marks the token as expired. The calls depend on each
 * other's output: gerarToken supplies the access token that the others require, gerarKeyIntegracao
 * stores the integration key that envioXml and consultaEnvio send, and consultaEnvio builds its
 * URL from the id that envioXml stores.
 */
package br.com.ixlera.restclient;

import br.com.ixlera.restclient.util.Biblioteca;
import br.com.ixlera.restclient.util.ConfigApiDominio;
import br.com.ixlera.restclient.util.enums.TipoAutorizacao;

import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Classe com métodos principais para integrar com as Apis da Domínio (Onvio)
 */

public class ApiDominio {

    /* Gerar Token */
    public static ConfigApiDominio gerarToken(ConfigApiDominio config) throws Exception {

        // Requests an access token with the client-credentials grant and copies it into config;
        // any other status only updates statusCodigo and leaves the previous token fields
        // untouched.
        String url = "https://auth.thomsonreuters.com/oauth/token";
        // Authorization is forced on with type Basic, which steers the block below into adding the
        // Basic header from config.getAuth().
        config.setAutorizacao(true);
        config.setTipoAutorizacao(TipoAutorizacao.getNome("Basic").getNome());
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpPost httpPost = new HttpPost(url);

        if(config.getAutorizacao()){

            if(config.getTipoAutorizacao() == null || config.getTipoAutorizacao().isEmpty()){
                throw new Exception("Tipo de autorização não informado!");
            }else{

                String tipoAutorizacao = TipoAutorizacao.getNome(config.getTipoAutorizacao()).getNome();

                if(tipoAutorizacao.equals("Basic")){

                    // The header value is the type name, a space and the value of getAuth() as
                    // given, with no encoding applied here.
                    httpPost.addHeader("Authorization", tipoAutorizacao + " " + config.getAuth());

                }

            }

        }

        httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");
        httpPost.addHeader("Cookie", "did=YOUR_DID_COOKIE; did_compat=YOUR_DID_COOKIE");
        // Form fields sent url-encoded; client_id, client_secret and audience come straight from
        // config, and null values are not checked before sending.
        ArrayList<NameValuePair> valores = new ArrayList<NameValuePair>();
        valores.add(new BasicNameValuePair("grant_type", "client_credentials"));
        valores.add(new BasicNameValuePair("client_id", config.getClientId()));
        valores.add(new BasicNameValuePair("client_secret", config.getClientSecret()));
        valores.add(new BasicNameValuePair("audience", config.getAudience()));

        httpPost.setEntity(new UrlEncodedFormEntity(valores));
        HttpResponse response = httpClient.execute(httpPost);
        HttpEntity entity = response.getEntity();
        StatusLine status = response.getStatusLine();
        int statusCode = status.getStatusCode();
        // The body is read before the status check, so it is consumed for every response, though
        // only stored on success.
        String conteudo = EntityUtils.toString(entity);
        config.setStatusCodigo(statusCode);

        if(statusCode == HttpURLConnection.HTTP_OK
                || statusCode == HttpURLConnection.HTTP_CREATED
                || statusCode == HttpURLConnection.HTTP_ACCEPTED){

            JSONObject json = new JSONObject(conteudo);
            config.setRotorno(conteudo);
            config.setRotornoJson(json);
            // Access token, lifetime in seconds and token type are copied from the response;
            // getInt throws if expires_in is missing or not numeric, and that exception leaves the
            // method.
            config.setTokenAccess(json.getString("access_token"));
            config.setTokenExpires(json.getInt("expires_in"));
            config.setTokenType(json.getString("token_type"));
            config.setTokenDataExpira(config.getDataExpira());
            // A freshly issued token clears the expired flag that the other methods set on 401 or
            // 403.
            config.setTokenExpirado(false);

        }

        return config;
    }

    /* Confirmar Dados do Cliente */
    public static ConfigApiDominio confirmarCliente(ConfigApiDominio config) throws Exception {

        // Fetches the client's name and national identity for the client integration key, failing
        // before any request if no access token is stored.
        String url = "https://api.onvio.com.br/dominio/integration/v1/activation/info";
        config.setAutorizacao(true);
        config.setTipoAutorizacao(TipoAutorizacao.getNome("Bearer").getNome());
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpGet httpGet = new HttpGet(url);

        if(config.getAutorizacao()){

            if(config.getTipoAutorizacao() == null || config.getTipoAutorizacao().isEmpty()){
                throw new Exception("Tipo de autorização não informado!");
            }else{

                String tipoAutorizacao = TipoAutorizacao.getNome(config.getTipoAutorizacao()).getNome();

                if(tipoAutorizacao.equals("Bearer")){

                    // An empty or null token raises an exception before the request is sent, so
                    // gerarToken must have succeeded first.
                    if(config.getTokenAccess() == null || config.getTokenAccess().isEmpty()) {
                        throw new Exception("Token de Acesso não informado!");
                    }else{
                        httpGet.addHeader("Authorization", tipoAutorizacao + " " + config.getTokenAccess());
                    }

                }

            }

        }

        // This call sends the client's key (getIntegrationKeyCliente), not the generated
        // integration key used by envioXml and consultaEnvio.
        httpGet.addHeader("x-integration-key", config.getIntegrationKeyCliente());
        HttpResponse response = httpClient.execute(httpGet);
        HttpEntity entity = response.getEntity();
        StatusLine status = response.getStatusLine();
        int statusCode = status.getStatusCode();
        String conteudo = EntityUtils.toString(entity);
        config.setStatusCodigo(statusCode);

        if(statusCode == HttpURLConnection.HTTP_OK
                || statusCode == HttpURLConnection.HTTP_CREATED
                || statusCode == HttpURLConnection.HTTP_ACCEPTED){

            JSONObject json = new JSONObject(conteudo);
            config.setRotorno(conteudo);
            config.setRotornoJson(json);
            config.setNomeCliente(json.getString("clientName"));
            config.setCpfCnpjCliente(json.getString("clientNationalIdentity"));

        }else if(statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || statusCode == HttpURLConnection.HTTP_FORBIDDEN){

            // A 401 or 403 flags the token as expired instead of throwing; other failure statuses
            // are visible only through statusCodigo.
            config.setTokenExpirado(true);

        }

        return config;
    }

    /* Gerar Chave de Integração */
    public static ConfigApiDominio gerarKeyIntegracao(ConfigApiDominio config) throws Exception {

        // Activates the integration and stores the integration key returned for it, using the same
        // Bearer token check as confirmarCliente.
        String url = "https://api.onvio.com.br/dominio/integration/v1/activation/enable";
        config.setAutorizacao(true);
        config.setTipoAutorizacao(TipoAutorizacao.getNome("Bearer").getNome());
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpPost httpPost = new HttpPost(url);

        if(config.getAutorizacao()){

            if(config.getTipoAutorizacao() == null || config.getTipoAutorizacao().isEmpty()){
                throw new Exception("Tipo de autorização não informado!");
            }else{

                String tipoAutorizacao = TipoAutorizacao.getNome(config.getTipoAutorizacao()).getNome();

                if(tipoAutorizacao.equals("Bearer")){

                    if(config.getTokenAccess() == null || config.getTokenAccess().isEmpty()){
                        throw new Exception("Token de Acesso não informado!");
                    }else{
                        httpPost.addHeader("Authorization", tipoAutorizacao + " " + config.getTokenAccess());
                    }

                }

            }

        }

        // The POST carries no body; the client key header and the Bearer token are all the
        // activation request sends.
        httpPost.addHeader("x-integration-key", config.getIntegrationKeyCliente());
        HttpResponse response = httpClient.execute(httpPost);
        HttpEntity entity = response.getEntity();
        StatusLine status = response.getStatusLine();
        int statusCode = status.getStatusCode();
        String conteudo = EntityUtils.toString(entity);
        config.setStatusCodigo(statusCode);

        if(statusCode == HttpURLConnection.HTTP_OK
                || statusCode == HttpURLConnection.HTTP_CREATED
                || statusCode == HttpURLConnection.HTTP_ACCEPTED){

            JSONObject json = new JSONObject(conteudo);
            config.setRotorno(conteudo);
            config.setRotornoJson(json);
            // The returned key is what envioXml and consultaEnvio place in their x-integration-key
            // header, so this call must succeed before either of them.
            config.setIntegrationKey(json.getString("integrationKey"));

        }else if(statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || statusCode == HttpURLConnection.HTTP_FORBIDDEN){

            config.setTokenExpirado(true);

        }

        return config;
    }

    /* Envio de XML */
    public static ConfigApiDominio envioXml(ConfigApiDominio config, String urlXml) throws Exception {

        // Uploads one XML file from the local path urlXml as a multipart batch and stores the
        // batch id, status message and status time on success.
        String url = "https://api.onvio.com.br/dominio/invoice/v3/batches";
        config.setAutorizacao(true);
        config.setTipoAutorizacao(TipoAutorizacao.getNome("Bearer").getNome());
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpPost httpPost = new HttpPost(url);

        if(config.getAutorizacao()){

            if(config.getTipoAutorizacao() == null || config.getTipoAutorizacao().isEmpty()){
                throw new Exception("Tipo de autorização não informado!");
            }else{

                String tipoAutorizacao = TipoAutorizacao.getNome(config.getTipoAutorizacao()).getNome();

                if(tipoAutorizacao.equals("Bearer")){

                    if(config.getTokenAccess() == null || config.getTokenAccess().isEmpty()){
                        throw new Exception("Token de Acesso não informado!");
                    }else{
                        httpPost.addHeader("Authorization", tipoAutorizacao + " " + config.getTokenAccess());
                    }

                }

            }

        }

        httpPost.addHeader("x-integration-key", config.getIntegrationKey());
        // The BoxE flag becomes a JSON literal, so getUsaBoxE true yields the query part
        // {"boxeFile":true} and false yields {"boxeFile":false}.
        String boxe = config.getUsaBoxE() ? "true" : "false";

        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.addTextBody("query","{\"boxeFile\":" + boxe + "}", ContentType.APPLICATION_JSON);
        File f = new File(urlXml);
        // The file is sent under the field name file[] with its own base name as filename; a path
        // that does not exist makes FileInputStream throw before any request.
        builder.addBinaryBody("file[]", new FileInputStream(f), ContentType.APPLICATION_XML, f.getName());
        HttpEntity multipart = builder.build();

        httpPost.setEntity(multipart);
        CloseableHttpResponse response = httpClient.execute(httpPost);
        HttpEntity entity = response.getEntity();
        StatusLine status = response.getStatusLine();
        int statusCode = status.getStatusCode();
        String conteudo = EntityUtils.toString(entity);
        config.setStatusCodigo(statusCode);

        if(statusCode == HttpURLConnection.HTTP_OK
                || statusCode == HttpURLConnection.HTTP_CREATED
                || statusCode == HttpURLConnection.HTTP_ACCEPTED){

            JSONObject jsonObject = new JSONObject(conteudo);
            // The nested status object is rebuilt from its string form to read its message field.
            JSONObject jsonStatus = new JSONObject(jsonObject.get("status").toString());
            String lastStatusOn = jsonObject.getString("lastStatusOn");
            String msg = jsonStatus.getString("message");
            // Keeps the first ten characters, then characters 11 to 15, joined by a space, so the
            // separator at index 10 and everything after the minutes are dropped; a value shorter
            // than 16 characters throws StringIndexOutOfBoundsException out of the method.
            Date dataEnvio = Biblioteca.formatoDataHora.parse(String.valueOf(lastStatusOn.substring(0,10) + " " + lastStatusOn.substring(11,16)));

            config.setRotorno(conteudo);
            config.setRotornoJson(jsonObject);
            // The batch id stored here is the one consultaEnvio appends to its URL.
            config.setIdEnvio(jsonObject.getString("id"));
            config.setDataEnvio(dataEnvio);
            config.setMsgEnvio(msg);

        }else if(statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || statusCode == HttpURLConnection.HTTP_FORBIDDEN){

            config.setTokenExpirado(true);

        }

        return config;
    }

    /* Consulta do Envio */
    public static ConfigApiDominio consultaEnvio(ConfigApiDominio config) throws Exception {

        // Queries the batch stored by envioXml; a null idEnvio is appended as the text null, so
        // envioXml must have succeeded first.
        String url = "https://api.onvio.com.br/dominio/invoice/v3/batches/";
        url += config.getIdEnvio();
        config.setAutorizacao(true);
        config.setTipoAutorizacao(TipoAutorizacao.getNome("Bearer").getNome());
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpGet httpGet = new HttpGet(url);

        if(config.getAutorizacao()){

            if(config.getTipoAutorizacao() == null || config.getTipoAutorizacao().isEmpty()){
                throw new Exception("Tipo de autorização não informado!");
            }else{

                String tipoAutorizacao = TipoAutorizacao.getNome(config.getTipoAutorizacao()).getNome();

                if(tipoAutorizacao.equals("Bearer")){

                    if(config.getTokenAccess() == null || config.getTokenAccess().isEmpty()){
                        throw new Exception("Token de Acesso não informado!");
                    }else{
                        httpGet.addHeader("Authorization", tipoAutorizacao + " " + config.getTokenAccess());
                    }

                }

            }

        }

        httpGet.addHeader("x-integration-key", config.getIntegrationKey());
        HttpResponse response = httpClient.execute(httpGet);
        HttpEntity entity = response.getEntity();
        StatusLine status = response.getStatusLine();
        int statusCode = status.getStatusCode();
        String conteudo = EntityUtils.toString(entity);
        config.setStatusCodigo(statusCode);

        if(statusCode == HttpURLConnection.HTTP_OK
                || statusCode == HttpURLConnection.HTTP_CREATED
                || statusCode == HttpURLConnection.HTTP_ACCEPTED){

            // The raw body is stored before parsing, so it is kept even when the fields below
            // cannot be read.
            config.setRotorno(conteudo);
            // Any parsing failure is caught silently, leaving rotornoJson, idConsulta,
            // dataConsulta and msgConsulta with their previous values while statusCodigo already
            // reports success.
            try {
                JSONObject jsonObject = new JSONObject(conteudo);
                JSONArray arrayFilesExpanded = jsonObject.getJSONArray("filesExpanded");
                // Only the first entry of filesExpanded is read, matching the single file that
                // envioXml sends; an empty array throws into the catch.
                JSONObject objApiStatus = arrayFilesExpanded.getJSONObject(0);
                JSONObject apiStatus = new JSONObject(objApiStatus.get("apiStatus").toString());
                String id = jsonObject.get("id").toString();
                String lastApiStatusOn =objApiStatus.get("lastApiStatusOn").toString();
                String message = apiStatus.get("message").toString();
                // Same trimming as in envioXml: the date part and hours:minutes are joined by a
                // space before being parsed with Biblioteca.formatoDataHora.
                Date dataConsulta = Biblioteca.formatoDataHora.parse(String.valueOf(lastApiStatusOn.substring(0,10) + " " + lastApiStatusOn.substring(11,16)));

                config.setRotornoJson(jsonObject);
                config.setIdConsulta(id);
                config.setDataConsulta(dataConsulta);
                config.setMsgConsulta(message);
            }catch (Exception e){
            }

        }else if(statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || statusCode == HttpURLConnection.HTTP_FORBIDDEN){

            // As in the other Bearer calls, 401 or 403 marks the token as expired and the config
            // is returned without throwing.
            config.setTokenExpirado(true);

        }

        return config;
    }

}
