/*
 * Static helpers shared by the NFS-e providers, grouped as XML signing, text cleanup, number and
 * string formatting, and XML date conversion. The class extends the core Biblioteca, so inherited
 * members such as the assinaXML overload that takes a CertificadoUtil can be called through it.
 * The only shared state is the static formatoDataCompetencia field. All other methods are
 * stateless.
 */
package br.com.ixlera.nfse.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.KeyStore;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import br.com.ixlera.core.util.CertificadoUtil;

/**
 * Funções comuns aos provedores de NFS-e (as gerais vêm de core.util.Biblioteca)
 */
public class Biblioteca extends br.com.ixlera.core.util.Biblioteca {

    /**
     * Pattern with a two-digit month, a slash and a four-digit year.
     */
    public static DateFormat formatoDataCompetencia = new SimpleDateFormat("MM/yyyy");

    /**
     * Assina com o certificado do KeyStore (alias e senha) o elemento tagAssinada, como core.util.Biblioteca.assinaXML
     */
    public static String assinaXML(String xml, String alias, KeyStore certificado, char[] senha, String referenceUri, String tagPai, String tagAssinada, String atributoId) throws Exception {
        // An anonymous subclass overrides the three getters, so the inherited signing code reads
        // exactly the KeyStore, alias and password passed to this method.
        CertificadoUtil certificadoUtil = new CertificadoUtil() {
            public KeyStore getCertificado() {
                return certificado;
            }

            public String getAlias() {
                return alias;
            }

            public char[] getSenha() {
                return senha;
            }
        };
        // Calls the overload inherited from the core Biblioteca that takes a CertificadoUtil.
        return assinaXML(xml, certificadoUtil, referenceUri, tagPai, tagAssinada, atributoId);
    }

    public static String removerHeaderXml(String xml) {
        // Removes every <?xml ... ?> declaration anywhere in the string, not only at the start.
        // [^>]* keeps each match inside a single declaration.
        return xml.replaceAll("<\\?xml[^>]*\\?>", "");
    }

    public static String escaparXml(String valor) {
        // Null is passed through so optional fields can be escaped without a check.
        if (valor == null) {
            return null;
        }
        // & has to be replaced first. Otherwise the & inside the entities added for <, >, " and '
        // would be escaped again, turning &lt; into &amp;lt;.
        return valor.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    public static String removerAcentos(String texto) {
        // NFD splits letters such as ç and ã into a base letter plus a combining mark, and the
        // regex then drops the marks, so "ação" becomes "acao".
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public static BigDecimal formatarValor(BigDecimal valor) {
        // HALF_UP rounds 1.005 to 1.01 and 1.004 to 1.00.
        return valor == null ? null : valor.setScale(2, RoundingMode.HALF_UP);
    }

    public static BigDecimal formatarValor4(BigDecimal valor) {
        return valor == null ? null : valor.setScale(4, RoundingMode.HALF_UP);
    }

    /**
     * Valor para exibição (1.234,56), zero quando nulo
     */
    public static String formatoDecimal(BigDecimal valor, int casas) {
        // With casas = 2, 1234.5 is shown as "1.234,50" using pt-BR symbols. Rounding is the
        // DecimalFormat default, HALF_EVEN.
        DecimalFormat formato = new DecimalFormat("#,##0." + "0".repeat(casas), new DecimalFormatSymbols(new Locale("pt", "BR")));
        return formato.format(valor == null ? BigDecimal.ZERO : valor);
    }

    /**
     * Aplica a máscara: cada # recebe o próximo caractere do valor (formatarString("105", "#.##") = "1.05")
     */
    public static String formatarString(String valor, String mascara) {
        StringBuilder retorno = new StringBuilder();
        int i = 0;
        // The loop stops as soon as the value runs out, so later mask literals are dropped: "12"
        // with "#.##" gives "1.2". Characters beyond the number of # are ignored: "12345" gives
        // "1.23".
        for (char c : mascara.toCharArray()) {
            if (i >= valor.length()) {
                break;
            }
            retorno.append(c == '#' ? valor.charAt(i++) : c);
        }
        return retorno.toString();
    }

    /**
     * Prepends preenchimento until the length reaches tamanho: ("42", 5, "0") gives "00042". A
     * value that is already long enough is returned unchanged.
     */
    public static String formataNumero(String valor, int tamanho, String preenchimento) {
        StringBuilder retorno = new StringBuilder(valor);
        while (retorno.length() < tamanho) {
            retorno.insert(0, preenchimento);
        }
        return retorno.toString();
    }

    public static XMLGregorianCalendar dataXml(Date data) throws Exception {
        return formatoDataXml(data, 2);
    }

    /**
     * tipo 1 = data e hora sem fuso, 2 = data, 3 = data e hora com fuso
     */
    public static XMLGregorianCalendar formatoDataXml(Date data, int tipo) throws Exception {
        // GregorianCalendar uses the JVM's default time zone, so the fields are that zone's local
        // time.
        GregorianCalendar calendario = new GregorianCalendar();
        calendario.setTime(data);
        XMLGregorianCalendar retorno = DatatypeFactory.newInstance().newXMLGregorianCalendar(calendario);
        // Milliseconds are always cleared. The time zone is kept only for tipo 3, and the time is
        // cleared only for tipo 2. Any other tipo behaves like 1.
        retorno.setMillisecond(DatatypeConstants.FIELD_UNDEFINED);
        if (tipo != 3) {
            retorno.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
        }
        if (tipo == 2) {
            retorno.setTime(DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED);
        }
        return retorno;
    }

}
