package br.com.ixlera.dfe.gnre2.schema.lote_gnre_v2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the br.com.ixlera.dfe.gnre2.schema.lote_gnre_v2 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE }
     * 
     */
    public TLoteGNRE createTLoteGNRE() {
        // JAXB finds this registry through the package's classes and may call these methods to
        // build objects while unmarshalling, so removing one can stop that type from being
        // created. Each call returns a new instance that is not shared.
        return new TLoteGNRE();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias }
     * 
     */
    public TLoteGNRE.Guias createTLoteGNREGuias() {
        return new TLoteGNRE.Guias();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE createTLoteGNREGuiasTDadosGNRE() {
        // The new object is not attached to any enclosing instance, so the caller has to place it
        // inside its parent before marshalling, or it will not appear in the output.
        return new TLoteGNRE.Guias.TDadosGNRE();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ItensGNRE }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ItensGNRE createTLoteGNREGuiasTDadosGNREItensGNRE() {
        return new TLoteGNRE.Guias.TDadosGNRE.ItensGNRE();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item createTLoteGNREGuiasTDadosGNREItensGNREItem() {
        return new TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.CamposExtras }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.CamposExtras createTLoteGNREGuiasTDadosGNREItensGNREItemCamposExtras() {
        return new TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.CamposExtras();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.C39CamposExtras }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.C39CamposExtras createTLoteGNREGuiasTDadosGNREC39CamposExtras() {
        return new TLoteGNRE.Guias.TDadosGNRE.C39CamposExtras();
    }

    /**
     * Cria uma nova instancia da classe: {@link TIdentificacao2 }
     * 
     */
    public TIdentificacao2 createTIdentificacao2() {
        // This creates the TIdentificacao2 of this package. The class of the same name in
        // tiposBasicoGNRE_v2 is a different Java type, so instances of one cannot be used where
        // the other is expected.
        return new TIdentificacao2();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.C03IdContribuinteEmitente }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.C03IdContribuinteEmitente createTLoteGNREGuiasTDadosGNREC03IdContribuinteEmitente() {
        return new TLoteGNRE.Guias.TDadosGNRE.C03IdContribuinteEmitente();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.C35IdContribuinteDestinatario }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.C35IdContribuinteDestinatario createTLoteGNREGuiasTDadosGNREC35IdContribuinteDestinatario() {
        return new TLoteGNRE.Guias.TDadosGNRE.C35IdContribuinteDestinatario();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.C05Referencia }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.C05Referencia createTLoteGNREGuiasTDadosGNREC05Referencia() {
        return new TLoteGNRE.Guias.TDadosGNRE.C05Referencia();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ContribuinteEmitente }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ContribuinteEmitente createTLoteGNREGuiasTDadosGNREContribuinteEmitente() {
        return new TLoteGNRE.Guias.TDadosGNRE.ContribuinteEmitente();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.DocumentoOrigem }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.DocumentoOrigem createTLoteGNREGuiasTDadosGNREItensGNREItemDocumentoOrigem() {
        return new TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.DocumentoOrigem();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.Referencia }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.Referencia createTLoteGNREGuiasTDadosGNREItensGNREItemReferencia() {
        return new TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.Referencia();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.Valor }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.Valor createTLoteGNREGuiasTDadosGNREItensGNREItemValor() {
        return new TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.Valor();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.ContribuinteDestinatario }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.ContribuinteDestinatario createTLoteGNREGuiasTDadosGNREItensGNREItemContribuinteDestinatario() {
        return new TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.ContribuinteDestinatario();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.CamposExtras.CampoExtra }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.CamposExtras.CampoExtra createTLoteGNREGuiasTDadosGNREItensGNREItemCamposExtrasCampoExtra() {
        // Item.CamposExtras.CampoExtra and C39CamposExtras.CampoExtra are separate types, so an
        // extra field built for an item cannot be added to the guide-level list, or the reverse.
        return new TLoteGNRE.Guias.TDadosGNRE.ItensGNRE.Item.CamposExtras.CampoExtra();
    }

    /**
     * Cria uma nova instancia da classe: {@link TLoteGNRE.Guias.TDadosGNRE.C39CamposExtras.CampoExtra }
     * 
     */
    public TLoteGNRE.Guias.TDadosGNRE.C39CamposExtras.CampoExtra createTLoteGNREGuiasTDadosGNREC39CamposExtrasCampoExtra() {
        return new TLoteGNRE.Guias.TDadosGNRE.C39CamposExtras.CampoExtra();
    }

}
