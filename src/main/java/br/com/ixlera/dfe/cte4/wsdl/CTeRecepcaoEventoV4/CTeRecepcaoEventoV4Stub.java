/*
 * Sends CT-e events. The caller's message element goes inside cteDadosMsg to the cteRecepcaoEvento
 * operation. The first child element of the reply becomes the result's extra element. Both message
 * classes add nothing to Mensagem.
 */
package br.com.ixlera.dfe.cte4.wsdl.CTeRecepcaoEventoV4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice CTeRecepcaoEventoV4
 */
public class CTeRecepcaoEventoV4Stub extends StubSefaz {

    public CTeRecepcaoEventoV4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/cte/wsdl/CTeRecepcaoEventoV4");
    }

    public CteRecepcaoEventoResult cteRecepcaoEvento(CteDadosMsg cteDadosMsg) throws java.rmi.RemoteException {
        CteRecepcaoEventoResult result = new CteRecepcaoEventoResult();
        result.setExtraElement(enviar("cteRecepcaoEvento", elemento("cteDadosMsg", cteDadosMsg.getExtraElement())).getFirstElement());
        return result;
    }

    public static class CteDadosMsg extends Mensagem {
    }

    public static class CteRecepcaoEventoResult extends Mensagem {
    }

}
