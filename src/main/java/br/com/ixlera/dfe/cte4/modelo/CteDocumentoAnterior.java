package br.com.ixlera.dfe.cte4.modelo;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.util.ObjetoUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Classe CteDocumentoAnterior
 */
public class CteDocumentoAnterior implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    /**
     * Previous-document entry linked to a CteCabecalho, holding listaDocEletronico and
     * listaDocPapel. cnpj, cpf and ie are normalised on the way in; uf and nome are stored as
     * given.
     */
    private Integer codigo;
    private String cnpj;
    private String cpf;
    private String ie;
    private String uf;
    private String nome;
    private Integer tipoDocumento;
    private CteCabecalho cteCabecalho;
    private List<CteDocAnteriorEletronico> listaDocEletronico;
    private List<CteDocAnteriorPapel> listaDocPapel;

    /**
     * Construtor padrão
     */
    public CteDocumentoAnterior() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocumentoAnterior(final Integer codigo) {
        super();
        // Only codigo is set; the rest stays null.
        this.codigo = codigo;
    }

    /**
     * @return the codigo
     */
    public Integer getCodigo() {
        return codigo;
    }

    /**
     * @param codigo the codigo to set
     */
    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * @return the cnpj
     */
    public String getCnpj() {
        return cnpj;
    }

    /**
     * @param cnpj the cnpj to set
     */
    public void setCnpj(String cnpj) {
        // Cleaning with somenteNumeros comes first so that verificar judges the value that is
        // actually stored, and the getter returns that cleaned value rather than the argument.
        // Swapping these two lines would let verificar pass raw text whose cleaned form it would
        // reject.
        cnpj = Biblioteca.somenteNumeros(cnpj);
        this.cnpj = ObjetoUtil.<String>verificar(cnpj).orElse(null);

    }

    /**
     * @return the cpf
     */
    public String getCpf() {
        return cpf;
    }

    /**
     * @param cpf the cpf to set
     */
    public void setCpf(String cpf) {
        // Same order as setCnpj: clean with somenteNumeros, then keep the verificar result or
        // null.
        cpf = Biblioteca.somenteNumeros(cpf);
        this.cpf = ObjetoUtil.<String>verificar(cpf).orElse(null);
    }

    /**
     * @return the ie
     */
    public String getIe() {
        return ie;
    }

    /**
     * @param ie the ie to set
     */
    public void setIe(String ie) {
        // Same as setCpf; ie ends up holding only what somenteNumeros returns, or null.
        ie = Biblioteca.somenteNumeros(ie);
        this.ie = ObjetoUtil.<String>verificar(ie).orElse(null);
    }

    /**
     * @return the uf
     */
    public String getUf() {
        return uf;
    }

    /**
     * @param uf the uf to set
     */
    public void setUf(String uf) {
        // Stored unchanged, unlike cnpj, cpf and ie.
        this.uf = uf;
    }

    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @param nome the nome to set
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * @return the cteCabecalho
     */
    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    /**
     * @param cteCabecalho the cteCabecalho to set
     */
    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

    /**
     * @return the listaDocEletronico
     */
    public List<CteDocAnteriorEletronico> getListaDocEletronico() {
        return listaDocEletronico;
    }

    /**
     * @param listaDocEletronico the listaDocEletronico to set
     */
    public void setListaDocEletronico(List<CteDocAnteriorEletronico> listaDocEletronico) {
        this.listaDocEletronico = listaDocEletronico;
    }

    /**
     * @return the listaDocPapel
     */
    public List<CteDocAnteriorPapel> getListaDocPapel() {
        return listaDocPapel;
    }

    /**
     * @param listaDocPapel the listaDocPapel to set
     */
    public void setListaDocPapel(List<CteDocAnteriorPapel> listaDocPapel) {
        this.listaDocPapel = listaDocPapel;
    }

    public Integer getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(Integer tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    @Override
    public String toString() {
        // cteCabecalho and both lists are printed through their own toString methods. They are not
        // shortened to an identity hash the way the child classes shorten their parents.
        return "CteDocumentoAnterior{"
                + "codigo=" + codigo
                + ", cnpj=" + cnpj
                + ", cpf=" + cpf
                + ", ie=" + ie
                + ", uf=" + uf
                + ", nome=" + nome
                + ", tipoDocumento=" + tipoDocumento
                + ", cteCabecalho=" + cteCabecalho
                + ", listaDocEletronico=" + listaDocEletronico
                + ", listaDocPapel=" + listaDocPapel + '}';
    }

}
