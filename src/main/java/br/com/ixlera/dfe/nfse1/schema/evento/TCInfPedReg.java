/*
 * Body of an event request. It starts with the required tpAmb, verAplic and dhEvento, the optional
 * CNPJAutor and CPFAutor, and the required chNFSe. Fifteen optional event-detail elements follow,
 * each with its own type, in the positions propOrder fixes, plus the Id attribute. Every setter is
 * a plain assignment, so the caller builds a request by setting the header values and whichever
 * detail applies.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCInfPedReg complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCInfPedReg", propOrder = {
    "tpAmb",
    "verAplic",
    "dhEvento",
    "cnpjAutor",
    "cpfAutor",
    "chNFSe",
    "e101101",
    "e105102",
    "e101103",
    "e105104",
    "e105105",
    "e202201",
    "e203202",
    "e204203",
    "e202205",
    "e203206",
    "e204207",
    "e205208",
    "e305101",
    "e305102",
    "e305103"
})
public class TCInfPedReg {

    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(required = true)
    protected String verAplic;
    @XmlElement(required = true)
    protected String dhEvento;
    // CNPJAutor and CPFAutor are independent. Nothing here stops both being set, and each non-null
    // one is written, with CNPJAutor first.
    @XmlElement(name = "CNPJAutor")
    protected String cnpjAutor;
    @XmlElement(name = "CPFAutor")
    protected String cpfAutor;
    @XmlElement(required = true)
    protected String chNFSe;
    // Event slots are written in propOrder order, not by numeric suffix; for example, e105102
    // comes before e101103. Nothing limits how many are set, so every non-null one is written and
    // a request with all of them null has no event element.
    protected TE101101 e101101;
    protected TE105102 e105102;
    protected TE101103 e101103;
    protected TE105104 e105104;
    protected TE105105 e105105;
    protected TE202201 e202201;
    protected TE203202 e203202;
    protected TE204203 e204203;
    protected TE202205 e202205;
    protected TE203206 e203206;
    protected TE204207 e204207;
    protected TE205208 e205208;
    protected TE305101 e305101;
    protected TE305102 e305102;
    protected TE305103 e305103;
    // Id is an attribute on infPedReg and is not part of propOrder. It is not built from the other
    // fields, so setId must receive the full value before marshalling.
    @XmlAttribute(name = "Id", required = true)
    protected String id;

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public void setVerAplic(String value) {
        this.verAplic = value;
    }

    public void setDhEvento(String value) {
        this.dhEvento = value;
    }

    public void setCNPJAutor(String value) {
        this.cnpjAutor = value;
    }

    public void setCPFAutor(String value) {
        this.cpfAutor = value;
    }

    public void setChNFSe(String value) {
        this.chNFSe = value;
    }

    // Replaces any detail already set in this slot, and passing null removes the slot from the
    // output.
    public void setE101101(TE101101 value) {
        this.e101101 = value;
    }

    public void setE105102(TE105102 value) {
        this.e105102 = value;
    }

    public void setE101103(TE101103 value) {
        this.e101103 = value;
    }

    public void setE105104(TE105104 value) {
        this.e105104 = value;
    }

    public void setE105105(TE105105 value) {
        this.e105105 = value;
    }

    public void setE202201(TE202201 value) {
        this.e202201 = value;
    }

    public void setE203202(TE203202 value) {
        this.e203202 = value;
    }

    public void setE204203(TE204203 value) {
        this.e204203 = value;
    }

    public void setE202205(TE202205 value) {
        this.e202205 = value;
    }

    public void setE203206(TE203206 value) {
        this.e203206 = value;
    }

    public void setE204207(TE204207 value) {
        this.e204207 = value;
    }

    public void setE205208(TE205208 value) {
        this.e205208 = value;
    }

    public void setE305101(TE305101 value) {
        this.e305101 = value;
    }

    public void setE305102(TE305102 value) {
        this.e305102 = value;
    }

    public void setE305103(TE305103 value) {
        this.e305103 = value;
    }

    public void setId(String value) {
        this.id = value;
    }

}
