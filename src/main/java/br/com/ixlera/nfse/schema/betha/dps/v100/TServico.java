/*
 * JAXB binding that groups nested service blocks, each of its own bound type, written in the
 * propOrder sequence. locPrest and cServ are marked required, while comExt, obra, atvEvento and
 * infoCompl appear only when non-null. Getters return the stored nested objects themselves, so
 * changes made to a returned object show up in the next marshal.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TServico", propOrder = {
    "locPrest",
    "cServ",
    "comExt",
    "obra",
    "atvEvento",
    "infoCompl"
})
public class TServico {

    // required changes the generated schema only; JAXB still omits a null here when marshalling
    // without schema validation.
    @XmlElement(required = true)
    protected TLocalPrestacao locPrest;
    @XmlElement(required = true)
    protected TCodigoServico cServ;
    // Optional blocks: nothing here ties their presence to one another or to the required ones.
    protected TComercioExterior comExt;
    protected TObra obra;
    protected TAtividadeEvento atvEvento;
    protected TInformacoesComplementares infoCompl;

    public TLocalPrestacao getLocPrest() {
        return locPrest;
    }

    public void setLocPrest(TLocalPrestacao value) {
        this.locPrest = value;
    }

    public TCodigoServico getCServ() {
        return cServ;
    }

    public void setCServ(TCodigoServico value) {
        this.cServ = value;
    }

    public TComercioExterior getComExt() {
        return comExt;
    }

    public void setComExt(TComercioExterior value) {
        this.comExt = value;
    }

    public TObra getObra() {
        return obra;
    }

    public void setObra(TObra value) {
        this.obra = value;
    }

    public TAtividadeEvento getAtvEvento() {
        return atvEvento;
    }

    public void setAtvEvento(TAtividadeEvento value) {
        this.atvEvento = value;
    }

    public TInformacoesComplementares getInfoCompl() {
        return infoCompl;
    }

    public void setInfoCompl(TInformacoesComplementares value) {
        this.infoCompl = value;
    }

}
