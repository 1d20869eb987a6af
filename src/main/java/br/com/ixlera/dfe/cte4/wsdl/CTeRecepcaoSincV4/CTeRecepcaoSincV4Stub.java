/*
 * Sends a CT-e to the synchronous reception service as text rather than as an XML element. The
 * request element is built here from the caller's string, and the first child element of the reply
 * is kept in the result.
 */
package br.com.ixlera.dfe.cte4.wsdl.CTeRecepcaoSincV4;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice CTeRecepcaoSincV4 (CT-e compactado com GZip e codificado em Base64)
 */
public class CTeRecepcaoSincV4Stub extends StubSefaz {

    /**
     * One constant serves both the endpoint setup and the request element's namespace, so the two
     * cannot drift apart.
     */
    private static final String NAMESPACE = "http://www.portalfiscal.inf.br/cte/wsdl/CTeRecepcaoSincV4";

    public CTeRecepcaoSincV4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, NAMESPACE);
    }

    public CteRecepcaoResult cteRecepcao(CteDadosMsg cteDadosMsg) throws java.rmi.RemoteException {
        OMElement dadosMsg = OMAbstractFactory.getOMFactory().createOMElement("cteDadosMsg", NAMESPACE, "");
        // The string becomes the element's text as is; no compression or encoding happens in this
        // method.
        dadosMsg.setText(cteDadosMsg.getCteDadosMsg());
        CteRecepcaoResult result = new CteRecepcaoResult();
        result.setExtraElement(enviar("cteRecepcao", dadosMsg).getFirstElement());
        return result;
    }

    public static class CteDadosMsg {

        private String cteDadosMsg;

        public String getCteDadosMsg() {
            return cteDadosMsg;
        }

        public void setCteDadosMsg(String cteDadosMsg) {
            this.cteDadosMsg = cteDadosMsg;
        }
    }

    public static class CteRecepcaoResult extends Mensagem {
    }

}
