/*
 * Queries the CT-e service status. The caller's message element is wrapped in cteDadosMsg and sent
 * as the cteStatusServicoCT operation. The first child element of the reply becomes the result's
 * extra element.
 */
package br.com.ixlera.dfe.cte4.wsdl.CTeStatusServicoV4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice CTeStatusServicoV4
 */
public class CTeStatusServicoV4Stub extends StubSefaz {

    public CTeStatusServicoV4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/cte/wsdl/CTeStatusServicoV4");
    }

    public CteStatusServicoCTResult cteStatusServicoCT(CteDadosMsg cteDadosMsg) throws java.rmi.RemoteException {
        CteStatusServicoCTResult result = new CteStatusServicoCTResult();
        result.setExtraElement(enviar("cteStatusServicoCT", elemento("cteDadosMsg", cteDadosMsg.getExtraElement())).getFirstElement());
        return result;
    }

    public static class CteDadosMsg extends Mensagem {
    }

    public static class CteStatusServicoCTResult extends Mensagem {
    }

}
