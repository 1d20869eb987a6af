/*
 * Pairs each numeric provider code with a display name and a fixed Windows DLL path, and resolves
 * a constant from its code.
 */
package br.com.ixlera.core.util.enums;

public enum ProvedorA3Enum {

	/**
	 * Codes must stay unique, since getByCodigo returns the first match.
	 */
	CARTAO_SAFESIGN(1, "Cartao_Safesign", "C:\\Windows\\system32\\aetpkss1.dll"),
	CERTISIGN_COSMO(2, "Certisign_Cosmo", "C:\\Windows\\System32\\OcsCryptoki.dll"),
	ETOKEN_ALADDIN(3, "eToken_Aladdin", "C:\\Windows\\system32\\etpkcs11.dll"),
	SAFEWEB_INTELCAV(4, "SafeWeb_IntelCav", "C:\\Windows\\system32\\cmp11.dll"),
	TOKEN_IKEY(5, "Token_iKey", "C:\\Windows\\system32\\dkck201.dll"),
	TOKEN_EPASSNG(6, "Token_ePassNG", "C:\\Windows\\system32\\ngp11v211.dll");
	
	private final Integer codigo;
	private final String nome;
	private final String caminhoDll;
	
	
	private ProvedorA3Enum(Integer codigo, String nome, String caminhoDll) {
		this.codigo = codigo;
		this.nome = nome;
		this.caminhoDll = caminhoDll;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public String getNome() {
		return nome;
	}

	public String getCaminhoDll() {
		return caminhoDll;
	}
	
	/**
	 * Scans values() in declaration order, so getByCodigo(4) yields SAFEWEB_INTELCAV; a null or
	 * unknown code matches nothing and throws IllegalArgumentException without a message.
	 */
	public static ProvedorA3Enum getByCodigo(Integer codigo) {
		for(ProvedorA3Enum p : ProvedorA3Enum.values()) {
			if(p.codigo.equals(codigo)) {
				return p;
			}
		}		
		throw new IllegalArgumentException();
	}
}
