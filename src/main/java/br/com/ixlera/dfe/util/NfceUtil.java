/*
 * Builds NFC-e consultation URLs that carry a SHA-1 hash. Each method joins its fields into one
 * string, hashes that string with the CSC appended, uppercases the hex digest, and returns
 * urlConsulta followed by the fields and the hash. The CSC goes into the hash only and never into
 * the returned URL. getQRCode uses named query parameters, while the other two methods use a
 * single pipe-separated p parameter.
 */
package br.com.ixlera.dfe.util;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class NfceUtil
{
	public static String getQRCode(String chave, String versao, String ambiente, String cpfCnpj, String dhEmi,
			String valorNF, String ValorICMS, String digVal, String idToken, String CSC, String urlConsulta)
	{

		String cHashQRCode = "";

		StringBuilder value = new StringBuilder();

		value.append("chNFe=").append(chave);

		value.append("&nVersao=").append(versao);

		value.append("&tpAmb=").append(ambiente);

		// The non-short-circuit | evaluates both sides, which causes no error here because
		// "".equals(null) is false; cDest is left out entirely when cpfCnpj is null or empty.
		value.append(((cpfCnpj == null) | "".equals(cpfCnpj) ? "" : "&cDest=" + cpfCnpj));

		// dhEmi and digVal are sent as lowercase hex of their bytes in the platform default
		// charset, so "A" becomes "41"; a null argument throws NullPointerException.
		value.append("&dhEmi=").append(Hex.encodeHex(dhEmi.getBytes()));

		value.append("&vNF=").append(valorNF);

		value.append("&vICMS=").append(ValorICMS);

		value.append("&digVal=").append(Hex.encodeHex(digVal.getBytes()));

		value.append("&cIdToken=").append(idToken);

		// The SHA-1 covers the exact query text plus the CSC, so changing field order, separators
		// or encoding changes the hash.
		cHashQRCode = DigestUtils.shaHex(value.toString() + CSC);

		cHashQRCode = cHashQRCode.toUpperCase();

		StringBuilder ret = new StringBuilder();

		ret.append(urlConsulta).append("?");

		ret.append(value);

		ret.append("&cHashQRCode=").append(cHashQRCode);

		return ret.toString();
	}

	public static String getQRCodeOnline(String chave, String versao, String ambiente, String idToken, String CSC,
			String urlConsulta)
	{
		String cHashQRCode = "";

		StringBuilder value = new StringBuilder();

		value.append(chave).append("|");

		value.append(versao).append("|");

		value.append(ambiente).append("|");

		value.append(idToken);

		cHashQRCode = DigestUtils.shaHex(value.toString() + CSC);

		cHashQRCode = cHashQRCode.toUpperCase();

		StringBuilder ret = new StringBuilder();

		ret.append(urlConsulta).append("?p=");

		// The result looks like url?p=chave|versao|ambiente|idToken|HASH; the trailing pipe
		// separates the fields from the hash.
		ret.append(value).append("|");

		ret.append(cHashQRCode);

		return ret.toString();
	}

	public static String getQRCodeOffline(String chave, String versao, String ambiente, String dhEmi, String valorNF,
			String digVal, String idToken, String CSC, String urlConsulta)
	{
		String cHashQRCode = "";

		StringBuilder value = new StringBuilder();

		value.append(chave).append("|");

		value.append(versao).append("|");

		value.append(ambiente).append("|");

		// Unlike getQRCode, this method places dhEmi raw, while digVal is still hex-encoded.
		value.append(dhEmi).append("|");

		value.append(valorNF).append("|");

		value.append(Hex.encodeHex(digVal.getBytes())).append("|");

		value.append(idToken);

		cHashQRCode = DigestUtils.shaHex(value.toString() + CSC);

		cHashQRCode = cHashQRCode.toUpperCase();

		StringBuilder ret = new StringBuilder();

		ret.append(urlConsulta).append("?p=");

		ret.append(value).append("|");

		ret.append(cHashQRCode);

		return ret.toString();
	}
}
