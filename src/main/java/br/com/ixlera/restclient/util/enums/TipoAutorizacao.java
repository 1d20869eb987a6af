/*
 * Maps HTTP authorization schemes to their header prefixes; getNome(String) finds the constant for
 * an exact prefix.
 */
package br.com.ixlera.restclient.util.enums;

public enum TipoAutorizacao
{
	BASIC           ("Basic"),
	BEARER          ("Bearer");

	private final String nome;
	private TipoAutorizacao(String nome)
	{
		this.nome = nome;
	}
	public String getNome()
	{
		return this.nome;
	}
	public static TipoAutorizacao getNome(String nome)
	{
		for(TipoAutorizacao e : TipoAutorizacao.values())
		{
			if(e.nome.equals(nome))
			{
				return e;
			}
		}

		// An unmatched, differently cased or null name throws.
		throw new IllegalArgumentException();
	}
}
