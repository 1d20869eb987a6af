/*
 * Lists the supported providers, each with an integer code and a name string, and maps a code back
 * to its constant.
 */
package br.com.ixlera.nfse.util.enums;

public enum ProvedorEnum
{
	ISSNET          (1, "ISSNET"),
	FIORILLI        (2, "FIORILLI"),
	BETHA_V100      (3, "BETHA_V100"),
	BETHA_V202      (4, "BETHA_V202"),
	QUALITYSISTEMAS (5, "QUALITYSISTEMAS"),
	DOMINIOSISTEMAS (6, "DOMINIOSISTEMAS");

	private final int valor;
	private final String nome;
	private ProvedorEnum(int valor, String nome)
	{
		this.valor = valor;
		this.nome = nome;
	}
	public int getValor()
	{
		return this.valor;
	}
	public String getNome()
	{
		return this.nome;
	}
	/**
	 * Searches values() in order; a null code or one with no match, such as 7, throws
	 * IllegalArgumentException rather than returning null.
	 */
	public static ProvedorEnum getByValor(Integer valor)
	{
		for(ProvedorEnum e : ProvedorEnum.values())
		{
			if(valor != null && e.valor == valor)
			{
				return e;
			}
		}

		throw new IllegalArgumentException();
	}
}
