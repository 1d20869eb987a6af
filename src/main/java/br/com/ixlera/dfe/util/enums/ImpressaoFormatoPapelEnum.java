/*
 * Lists the paper formats for printing, each with a numeric code, a name, and a width and height
 * in millimetres (A4 is 210 by 297). The 58MM and 80MM roll formats reuse 297 as their height.
 * Both lookups scan values() in declaration order and throw IllegalArgumentException, with no
 * message, when nothing matches.
 */
package br.com.ixlera.dfe.util.enums;

public enum ImpressaoFormatoPapelEnum
{
	FORMATO_CARTA   (1, "CARTA", 216, 279), 
	FORMATO_A4      (2, "A4", 210, 297),
	FORMATO_58MM    (3, "58MM", 58, 297),
	FORMATO_80MM    (4, "80MM", 80, 297);
	
	private final Integer codigo;
	private final String nome;
	private final Integer largura;
	private final Integer altura;
	private ImpressaoFormatoPapelEnum(Integer codigo, String nome, Integer largura, Integer altura)
	{
		this.codigo = codigo;
		this.nome = nome;
		this.largura = largura;
		this.altura = altura;
	}
	public Integer getCodigo()
	{
		return this.codigo;
	}
	public String getNome()
	{
		return this.nome;
	}
	public Integer getLargura()
	{
		return this.largura;
	}
	public Integer getAltura()
	{
		return this.altura;
	}
	public static ImpressaoFormatoPapelEnum getByNome(String nome)
	{
		for(ImpressaoFormatoPapelEnum e : ImpressaoFormatoPapelEnum.values())
		{
			// The match is exact and case-sensitive, and a null nome never matches, so it ends in
			// the exception.
			if(e.nome.equals(nome))
			{
				return e;
			}
		}
		
		throw new IllegalArgumentException();
	}
	public static  ImpressaoFormatoPapelEnum getByCodigo(Integer codigo)
	{
		for(ImpressaoFormatoPapelEnum e : ImpressaoFormatoPapelEnum.values())
		{
			// == compares Integer references, so a match needs both to be the same cached
			// instance, as autoboxed or Integer.valueOf values 1 to 4 are; a null codigo matches
			// nothing.
			if(e.codigo == codigo)
			{
				return e;
			}
		}
		
		throw new IllegalArgumentException();
	}
}
