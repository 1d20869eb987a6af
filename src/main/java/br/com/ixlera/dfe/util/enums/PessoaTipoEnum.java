/*
 * Maps the two person types to a code and a display name containing accented letters. The lookups
 * by name or by code scan values() and throw IllegalArgumentException when nothing matches.
 */
package br.com.ixlera.dfe.util.enums;

public enum PessoaTipoEnum
{
	FISICA          (1, "PESSOA FÍSICA"), 
	JURIDICA        (2, "PESSOA JURÍDICA");
	
	private final Integer codigo;
	private final String nome;
	private PessoaTipoEnum(Integer codigo, String nome)
	{
		this.codigo = codigo;
		this.nome = nome;
	}
	public Integer getCodigo()
	{
		return this.codigo;
	}
	public String getNome()
	{
		return this.nome;
	}
	public static PessoaTipoEnum getByNome(String nome)
	{
		for(PessoaTipoEnum e : PessoaTipoEnum.values())
		{
			// The name must match exactly, including case and the accented Í, so "PESSOA FISICA"
			// fails.
			if(e.nome.equals(nome))
			{
				return e;
			}
		}
		
		throw new IllegalArgumentException();
	}
	public static  PessoaTipoEnum getByCodigo(Integer codigo)
	{
		for(PessoaTipoEnum e : PessoaTipoEnum.values())
		{
			// This compares Integer references: autoboxed 1 or 2 match through the Integer cache,
			// and null never matches.
			if(e.codigo == codigo)
			{
				return e;
			}
		}
		
		throw new IllegalArgumentException();
	}
}
