/*
 * Calls the CT-e document distribution service. The request payload is nested two levels deep,
 * inside cteDadosMsg, which sits inside cteDistDFeInteresse. The reply is descended two levels to
 * reach the payload. Plain holder classes mirror the request and response wrappers.
 */
package br.com.ixlera.dfe.cte4.wsdl.CTeDistribuicaoDFe;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice CTeDistribuicaoDFe
 */
public class CTeDistribuicaoDFeStub extends StubSefaz {

    public CTeDistribuicaoDFeStub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/cte/wsdl/CTeDistribuicaoDFe");
    }

    public CteDistDFeInteresseResponse cteDistDFeInteresse(CteDistDFeInteresse cteDistDFeInteresse) throws java.rmi.RemoteException {
        // The result is built first and then placed in a response wrapper, so
        // getCteDistDFeInteresseResult() on the returned object is never null.
        CteDistDFeInteresseResult_type0 result = new CteDistDFeInteresseResult_type0();
        // The caller must set getCteDadosMsg() before calling, because its extra element is read
        // unconditionally. Two getFirstElement calls descend two levels into the reply, so the
        // kept payload is the first child of the reply's first child.
        result.setExtraElement(enviar("cteDistDFeInteresse", elemento("cteDistDFeInteresse",
                elemento("cteDadosMsg", cteDistDFeInteresse.getCteDadosMsg().getExtraElement()))).getFirstElement().getFirstElement());
        CteDistDFeInteresseResponse response = new CteDistDFeInteresseResponse();
        response.setCteDistDFeInteresseResult(result);
        return response;
    }

    public static class CteDadosMsg_type0 extends Mensagem {
    }

    public static class CteDistDFeInteresseResult_type0 extends Mensagem {
    }

    public static class CteDistDFeInteresse {

        private CteDadosMsg_type0 cteDadosMsg;

        public CteDadosMsg_type0 getCteDadosMsg() {
            return cteDadosMsg;
        }

        public void setCteDadosMsg(CteDadosMsg_type0 cteDadosMsg) {
            this.cteDadosMsg = cteDadosMsg;
        }
    }

    public static class CteDistDFeInteresseResponse {

        private CteDistDFeInteresseResult_type0 cteDistDFeInteresseResult;

        public CteDistDFeInteresseResult_type0 getCteDistDFeInteresseResult() {
            return cteDistDFeInteresseResult;
        }

        public void setCteDistDFeInteresseResult(CteDistDFeInteresseResult_type0 cteDistDFeInteresseResult) {
            this.cteDistDFeInteresseResult = cteDistDFeInteresseResult;
        }
    }

}
