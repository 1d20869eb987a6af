/*
 * SOAP client for nfeDistDFeInteresse that nests the request two levels deep, nfeDadosMsg inside
 * nfeDistDFeInteresse, and unwraps the reply by two levels. Request and response are plain holders
 * around Mensagem subclasses. A caller builds an NfeDadosMsg_type0, sets it on an
 * NfeDistDFeInteresse, calls the method, then reads the result from NfeDistDFeInteresseResponse.
 */
package br.com.ixlera.dfe.nfe4.wsdl.dfe.NFeDistribuicaoDFe;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice NFeDistribuicaoDFe do ambiente nacional
 */
public class NFeDistribuicaoDFeStub extends StubSefaz {

    public NFeDistribuicaoDFeStub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/nfe/wsdl/NFeDistribuicaoDFe");
    }

    public NfeDistDFeInteresseResponse nfeDistDFeInteresse(NfeDistDFeInteresse nfeDistDFeInteresse) throws java.rmi.RemoteException {
        NfeDistDFeInteresseResult_type0 resultado = new NfeDistDFeInteresseResult_type0();
        // Takes the first child of the reply's first element, two getFirstElement steps deep. A
        // request whose nfeDadosMsg was never set throws NullPointerException before sending.
        resultado.setExtraElement(enviar("nfeDistDFeInteresse", elemento("nfeDistDFeInteresse",
                elemento("nfeDadosMsg", nfeDistDFeInteresse.getNfeDadosMsg().getExtraElement()))).getFirstElement().getFirstElement());
        NfeDistDFeInteresseResponse resposta = new NfeDistDFeInteresseResponse();
        resposta.setNfeDistDFeInteresseResult(resultado);
        return resposta;
    }

    public static class NfeDadosMsg_type0 extends Mensagem {
    }

    public static class NfeDistDFeInteresseResult_type0 extends Mensagem {
    }

    /**
     * nfeDadosMsg starts null, so setNfeDadosMsg must be called before this request is passed to
     * nfeDistDFeInteresse.
     */
    public static class NfeDistDFeInteresse {

        private NfeDadosMsg_type0 nfeDadosMsg;

        public NfeDadosMsg_type0 getNfeDadosMsg() {
            return nfeDadosMsg;
        }

        public void setNfeDadosMsg(NfeDadosMsg_type0 nfeDadosMsg) {
            this.nfeDadosMsg = nfeDadosMsg;
        }
    }

    public static class NfeDistDFeInteresseResponse {

        private NfeDistDFeInteresseResult_type0 nfeDistDFeInteresseResult;

        public NfeDistDFeInteresseResult_type0 getNfeDistDFeInteresseResult() {
            return nfeDistDFeInteresseResult;
        }

        public void setNfeDistDFeInteresseResult(NfeDistDFeInteresseResult_type0 nfeDistDFeInteresseResult) {
            this.nfeDistDFeInteresseResult = nfeDistDFeInteresseResult;
        }
    }

}
