/*
 * Calls the CT-e situation query service. The caller's message element is wrapped in cteDadosMsg
 * and sent as the cteConsultaCT operation. The first child element of the reply becomes the
 * result's extra element.
 */
package br.com.ixlera.dfe.cte4.wsdl.CTeConsultaV4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice CTeConsultaV4
 */
public class CTeConsultaV4Stub extends StubSefaz {

    public CTeConsultaV4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/cte/wsdl/CTeConsultaV4");
    }

    public CteConsultaCTResult cteConsultaCT(CteDadosMsg cteDadosMsg) throws java.rmi.RemoteException {
        CteConsultaCTResult result = new CteConsultaCTResult();
        // Only the first child element of the reply is kept in the result.
        result.setExtraElement(enviar("cteConsultaCT", elemento("cteDadosMsg", cteDadosMsg.getExtraElement())).getFirstElement());
        return result;
    }

    public static class CteDadosMsg extends Mensagem {
    }

    public static class CteConsultaCTResult extends Mensagem {
    }

}
