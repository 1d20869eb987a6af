/*
 * Builds a signed DPS document from an NfseCabecalho, posts it inside a SOAP envelope to the
 * configured web service, and copies the reply into a RespostaSefaz. enviar calls gerarXmlDps,
 * which fills an object tree created through ObjectFactory, serializes it and signs it. While
 * filling the tree, gerarXmlDps converts the caller's codes with the private helpers opSimpNac,
 * regEspTrib, tribISSQN, tpRetISSQN and pAliq. The reply has its envelope and namespace prefixes
 * stripped, is parsed into RecepcionarDpsResposta, and its messages become the motive text. When a
 * protocol comes back, enviar waits the configured time and hands the same RespostaSefaz to
 * ConsultarStatusDps, returning that result instead.
 */
package br.com.ixlera.nfse.provedor.betha.dps100;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.RespostaSefaz;
import br.com.ixlera.nfse.schema.betha.dps.v100.ObjectFactory;
import br.com.ixlera.nfse.schema.betha.dps.v100.RecepcionarDpsResposta;
import br.com.ixlera.nfse.schema.betha.dps.v100.TCodigoServico;
import br.com.ixlera.nfse.schema.betha.dps.v100.TDPS;
import br.com.ixlera.nfse.schema.betha.dps.v100.TDescontos;
import br.com.ixlera.nfse.schema.betha.dps.v100.TEndereco;
import br.com.ixlera.nfse.schema.betha.dps.v100.TEnderecoNacional;
import br.com.ixlera.nfse.schema.betha.dps.v100.TEnderecoObra;
import br.com.ixlera.nfse.schema.betha.dps.v100.TInfDPS;
import br.com.ixlera.nfse.schema.betha.dps.v100.TLocalPrestacao;
import br.com.ixlera.nfse.schema.betha.dps.v100.TMensagem;
import br.com.ixlera.nfse.schema.betha.dps.v100.TObra;
import br.com.ixlera.nfse.schema.betha.dps.v100.TPrestador;
import br.com.ixlera.nfse.schema.betha.dps.v100.TRegimeTributario;
import br.com.ixlera.nfse.schema.betha.dps.v100.TServico;
import br.com.ixlera.nfse.schema.betha.dps.v100.TTomador;
import br.com.ixlera.nfse.schema.betha.dps.v100.TTotalTributos;
import br.com.ixlera.nfse.schema.betha.dps.v100.TTributacao;
import br.com.ixlera.nfse.schema.betha.dps.v100.TTributacaoMunicipal;
import br.com.ixlera.nfse.schema.betha.dps.v100.TValores;
import br.com.ixlera.nfse.schema.betha.dps.v100.TValoresServico;
import br.com.ixlera.nfse.util.BethaDps100Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.SoapUtil;

import java.math.BigDecimal;


public class RecepcionarDps
{
    /**
     * The result is either respostaProvedor itself or, when a protocol is received, whatever
     * ConsultarStatusDps.enviar returns for it. enviada is true only if every step in the try
     * finished. Any exception thrown in the try, whatever its cause, sets the fixed no-connection
     * motive.
     */
    public RespostaSefaz enviar( Config config , RespostaSefaz respostaProvedor ) throws Exception
    {
        respostaProvedor.setEnviada( false );
        String xmlRetorno = "";
        try
        {
            String nomeServico = "RecepcionarDpsEnvio";
            String xmlEnvio = gerarXmlDps( config , respostaProvedor.getNfseCabecalho() );
            // The DPS goes inside a SOAP body that starts with its own XML declaration, so the
            // DPS's own header is removed before embedding.
            xmlEnvio = Biblioteca.removerHeaderXml( xmlEnvio );
            if ( config.getDebug() == Boolean.TRUE )
            {
                Biblioteca.mostrarLogDfe( xmlEnvio , "DPS" , Boolean.TRUE );
            }
            // The DPS XML is stored before the call, so it stays on the response even if sending
            // fails.
            respostaProvedor.setXmlDps( xmlEnvio );

            // The default namespace declared on Envelope applies to the unprefixed wrapper
            // element. The wrapper element is named after the operation, and the same name is
            // passed to the SOAP client.
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
            pacoteSoap.append( "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns=\"http://www.betha.com.br/e-nota-dps\">" );
            pacoteSoap.append( "<soapenv:Header/>" );
            pacoteSoap.append( "<soapenv:Body>" );
            pacoteSoap.append( "<" + nomeServico + ">" );
            pacoteSoap.append( xmlEnvio );
            pacoteSoap.append( "</" + nomeServico + ">" );
            pacoteSoap.append( "</soapenv:Body>" );
            pacoteSoap.append( "</soapenv:Envelope>" );

            xmlRetorno = SoapUtil.cliente1( config , nomeServico , pacoteSoap.toString() , config.getUrlWsGerarNfseEnvio() );

            // After this step the root element arrives without a prefix and without any namespace.
            xmlRetorno = removerEnvelopeSoap( xmlRetorno );

            // Puts the service namespace back on the bare root tag so it can be parsed as
            // RecepcionarDpsResposta. It only matches the exact tag with no attributes. replaceAll
            // takes a regex, but this text holds no special characters.
            xmlRetorno = xmlRetorno.replaceAll( "<RecepcionarDpsResposta>" , "<RecepcionarDpsResposta xmlns=\"http://www.betha.com.br/e-nota-dps\">" );

            if ( config.getDebug() == Boolean.TRUE )
            {
                Biblioteca.mostrarLogDfe( xmlRetorno , "RecepcionarDpsResposta" , Boolean.TRUE );
            }


            if ( config.getValidarSchema() )
            {
            }

            respostaProvedor.setEnviada( true );

        }
        catch ( Exception e )
        {
            e.printStackTrace();
            respostaProvedor.setEnviada( false );
            respostaProvedor.setxMotivo1( "Erro: Sem conexão!" );
        }

        // Parsing happens outside the try, so a parse failure is not turned into the connection
        // message; it propagates out of enviar.
        if ( respostaProvedor.isEnviada() )
        {
            RecepcionarDpsResposta recepcionarDpsResposta = BethaDps100Util.xmlEmObjeto( xmlRetorno , RecepcionarDpsResposta.class );

            // Each message adds a Código line and a Mensagem line, plus a Correção line when a
            // correction exists. For example, two messages where one has a correction give five
            // lines. With no messages the motive becomes an empty string, replacing whatever it
            // held.
            String msgRetorno = "";
            if ( recepcionarDpsResposta.getListaMensagens() != null && recepcionarDpsResposta.getListaMensagens().getMensagem() != null )
            {

                for ( TMensagem m : recepcionarDpsResposta.getListaMensagens().getMensagem() )
                {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if ( m.getCorrecao() != null && !m.getCorrecao().equals( "" ) )
                    {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }
            }
            respostaProvedor.setxMotivo1( msgRetorno );

            // The sleep takes milliseconds, so a configured timeout of 5 waits 5000 ms before the
            // status query. The integration type is set to EMISSAO before delegating.
            if ( recepcionarDpsResposta.getProtocolo() != null )
            {
                respostaProvedor.setnProt( recepcionarDpsResposta.getProtocolo() );
                Thread.sleep( config.getTimeoutConsultarRps() * 1000 );
                respostaProvedor.setBethaTipoIntegracao( "EMISSAO" );
                return new ConsultarStatusDps().enviar( config , respostaProvedor );
            }
        }


        // Reached when sending failed or the reply carried no protocol. The motive then holds
        // either the connection message or the joined server messages.
        return respostaProvedor;
    }

    /**
     * Null or empty input is returned unchanged. Prefixes ns1 to ns4 are removed both as element
     * prefixes ("ns1:") and as declaration suffixes (":ns1"), so xmlns:ns1 becomes a plain xmlns.
     */
    private String removerEnvelopeSoap( String xml )
    {
        if ( xml != null && !xml.equals( "" ) )
        {
            xml = xml.replaceAll( "ns1:" , "" );
            xml = xml.replaceAll( ":ns1" , "" );
            xml = xml.replaceAll( "ns2:" , "" );
            xml = xml.replaceAll( ":ns2" , "" );
            xml = xml.replaceAll( "ns3:" , "" );
            xml = xml.replaceAll( ":ns3" , "" );
            xml = xml.replaceAll( "ns4:" , "" );
            xml = xml.replaceAll( ":ns4" , "" );

            // Unescaping comes after prefix removal, so escaped body content turns into real
            // markup. Only &lt;, &gt; and &quot; are decoded; &amp; is left as it is.
            xml = xml.replaceAll( "&lt;" , "<" );
            xml = xml.replaceAll( "&gt;" , ">" );
            xml = xml.replaceAll( "&quot;" , "\"" );

            // Only an envelope written with the env prefix and exactly this layout, with no
            // whitespace between tags, is removed.
            xml = xml.replaceAll( "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body>" , "" );
            xml = xml.replaceAll( "</env:Body></env:Envelope>" , "" );
        }

        return xml;
    }

    /**
     * Fills the tree in document order from the header data, then serializes and signs it with the
     * certificate from config. Any exception is printed and null is returned, so callers get null
     * rather than an exception.
     */
    public String gerarXmlDps( Config config , NfseCabecalho dps )
    {
        try
        {
            ObjectFactory objectFactory = new ObjectFactory();

            // The data version and emitter type are fixed for every DPS built here.
            String vesaoDados = "1.01";

            int tpEmit = 1;

            TDPS tcDps = objectFactory.createTDPS();

            tcDps.setVersao( vesaoDados );
            TInfDPS tcInfDPS = new TInfDPS();
            tcDps.setInfDPS( tcInfDPS );
            // The same "DPS" plus access key value, prefixed with "#", is the signature reference
            // passed to assinaXML below, so both must be built the same way.
            tcInfDPS.setId( "DPS" + dps.getChaveAcessoDps() );

            tcInfDPS.setTpAmb( dps.getAmbiente() );
            // The emission date feeds both dhEmi and dCompet, with format code 3 and code 2
            // respectively.
            tcInfDPS.setDhEmi( Biblioteca.formatoDataXml( dps.getDataEmissaoRps() , 3 ) );
            tcInfDPS.setVerAplic( dps.getVersaoAplicativo() );
            tcInfDPS.setSerie( dps.getSerieRps() );
            tcInfDPS.setNDPS( dps.getNumeroRps() );
            tcInfDPS.setDCompet( Biblioteca.formatoDataXml( dps.getDataEmissaoRps() , 2 ) );
            tcInfDPS.setTpEmit( tpEmit );
            tcInfDPS.setCLocEmi( String.valueOf( dps.getPrestador().getCodigoMunicipioIbge() ) );

            TPrestador tcInfoPrestador = new TPrestador();
            tcInfDPS.setPrest( tcInfoPrestador );
            // Only digits are kept. Exactly 14 digits selects CNPJ; any other length, including
            // zero, goes to CPF. A masked document with 14 digits therefore becomes a CNPJ.
            String cpfCnpjPrestador = Biblioteca.somenteNumeros( dps.getPrestador().getCpfCnpj() );
            if ( cpfCnpjPrestador.length() == 14 )
            {
                tcInfoPrestador.setCNPJ( cpfCnpjPrestador );
            }
            else
            {
                tcInfoPrestador.setCPF( cpfCnpjPrestador );
            }
            tcInfoPrestador.setIM( dps.getPrestador().getInscricaoMunicipal() );
            tcInfoPrestador.setFone( dps.getPrestador().getTelefone() );
            tcInfoPrestador.setEmail( dps.getPrestador().getEmail() );
            TRegimeTributario tcRegTrib = new TRegimeTributario();
            tcInfoPrestador.setRegTrib( tcRegTrib );
            // opSimpNac returns an empty string for a CRT outside "1" to "4". parseInt then
            // throws, and the method returns null through the catch below.
            tcRegTrib.setOpSimpNac( Integer.parseInt( opSimpNac( dps ) ) );
            // regEspTrib always returns a numeric string, so this parse cannot fail.
            tcRegTrib.setRegEspTrib( Integer.parseInt( regEspTrib( dps ) ) );

            TTomador tomador = new TTomador();
            tcInfDPS.setToma( tomador );
            String cpfCnpjTomador = Biblioteca.somenteNumeros( dps.getTomador().getCpfCnpj() );
            if ( cpfCnpjTomador.length() == 14 )
            {
                tomador.setCNPJ( cpfCnpjTomador );
            }
            else
            {
                tomador.setCPF( cpfCnpjTomador );
            }
            tomador.setIM( dps.getTomador().getInscricaoMunicipal() );
            tomador.setXNome( dps.getTomador().getRazaoSocial() );
            tomador.setFone( dps.getTomador().getTelefone() );
            tomador.setEmail( dps.getTomador().getEmail() );

            TEndereco enderecoTomador = new TEndereco();
            tomador.setEnd( enderecoTomador );
            // The taker's address is always written as a national address, holding the
            // municipality code and CEP.
            TEnderecoNacional enderNacTomador = new TEnderecoNacional();
            enderecoTomador.setEndNac( enderNacTomador );
            enderNacTomador.setCMun( String.valueOf( dps.getTomador().getCodigoMunicipioIbge() ) );
            enderNacTomador.setCEP( dps.getTomador().getCep() );
            enderecoTomador.setXLgr( dps.getTomador().getEndereco() );
            enderecoTomador.setNro( dps.getTomador().getNumeroEndereco() );
            enderecoTomador.setXCpl( dps.getTomador().getComplemento() );
            enderecoTomador.setXBairro( dps.getTomador().getBairro() );

            TServico tcServ = new TServico();
            tcInfDPS.setServ( tcServ );
            TLocalPrestacao tcLocPrest = new TLocalPrestacao();
            tcServ.setLocPrest( tcLocPrest );
            tcLocPrest.setCLocPrestacao( String.valueOf( dps.getServicos().getCodigoMunicipioIncidencia() ) );

            TCodigoServico tcCServ = new TCodigoServico();
            tcServ.setCServ( tcCServ );
            tcCServ.setCTribNac( dps.getServicos().getNbsNacional() );
            tcCServ.setXDescServ( dps.getServicos().getDiscriminacao() );
            tcCServ.setCNBS( dps.getServicos().getCodigoNbs() );

            String nbsObra =
                    "070201, 070202, 070401, 070501, 070502, 070601, 070602, 070701, 070801, 071701, 071901, 141403, 141404";
            // contains is a substring test on the whole list text, so a partial code such as
            // "0702" also matches, not only complete list items. A null NBS code throws and leads
            // to a null result.
            if ( nbsObra.contains( dps.getServicos().getNbsNacional() ) )
            {
                TObra tcInfoObra = new TObra();
                tcServ.setObra( tcInfoObra );

                // Empty obra and ART codes are passed as null rather than empty text.
                tcInfoObra.setCObra( ( dps.getCodigoObra() != null && !dps.getCodigoObra().equals( "" ) ) ? dps.getCodigoObra() : null );
                tcInfoObra.setInscImobFisc( ( dps.getCodigoArt() != null && !dps.getCodigoArt().equals( "" ) ) ? dps.getCodigoArt() : null );

                TEnderecoObra tcEnderObraEvento = new TEnderecoObra();
                tcInfoObra.setEnd( tcEnderObraEvento );
                // The works address reuses the taker's street, number, complement, district and
                // CEP.
                tcEnderObraEvento.setXLgr( dps.getTomador().getEndereco() );
                tcEnderObraEvento.setNro( dps.getTomador().getNumeroEndereco() );
                tcEnderObraEvento.setXCpl( dps.getTomador().getComplemento() );
                tcEnderObraEvento.setXBairro( dps.getTomador().getBairro() );
                tcEnderObraEvento.setCEP( dps.getTomador().getCep() );

            }

            TValores tcInfoValores = new TValores();
            tcInfDPS.setValores( tcInfoValores );
            TValoresServico tcVServPrest = new TValoresServico();
            tcInfoValores.setVServPrest( tcVServPrest );
            tcVServPrest.setVServ( Biblioteca.formatarValor( dps.getServicos().getValorServicos() ) );

            // The discount block is created only when at least one discount is strictly positive,
            // and inside it each value is set only if positive. For example, unconditional 10 and
            // conditional 0 give only vDescIncond. Both getters must return non-null or compareTo
            // throws.
            if ( dps.getServicos().getDescontoIncondicionado().compareTo( BigDecimal.ZERO ) > 0 || dps.getServicos().getDescontoCondicionado().compareTo( BigDecimal.ZERO ) > 0 )
            {
                TDescontos tcVDescCondIncond = new TDescontos();
                tcInfoValores.setVDescCondIncond( tcVDescCondIncond );
                if ( dps.getServicos().getDescontoIncondicionado().compareTo( BigDecimal.ZERO ) > 0 )
                {
                    tcVDescCondIncond.setVDescIncond( Biblioteca.formatarValor( dps.getServicos().getDescontoIncondicionado() ) );
                }
                if ( dps.getServicos().getDescontoCondicionado().compareTo( BigDecimal.ZERO ) > 0 )
                {
                    tcVDescCondIncond.setVDescCond( Biblioteca.formatarValor( dps.getServicos().getDescontoCondicionado() ) );
                }
            }

            TTributacao tcInfoTributacao = new TTributacao();
            tcInfoValores.setTrib( tcInfoTributacao );
            TTributacaoMunicipal tcTribMunicipal = new TTributacaoMunicipal();
            tcInfoTributacao.setTribMun( tcTribMunicipal );
            // tribISSQN returns an empty string for exigibility outside 1 to 7, and parseInt then
            // makes the whole method return null.
            tcTribMunicipal.setTribISSQN( Integer.parseInt( tribISSQN( dps ) ) );
            // pAliq yields a rate only for a positive rate, a CRT other than "4" and exigibility
            // 1; in every other case it yields null.
            tcTribMunicipal.setPAliq( Biblioteca.formatarValor( pAliq( dps ) ) );

            tcTribMunicipal.setTpRetISSQN( ( Integer.parseInt( tpRetISSQN( dps ) ) ) );

            if ( !dps.getPrestador().getCrt().equals( "4" ) && cpfCnpjPrestador.length() == 14 )
            {
            }

            TTotalTributos tcTribTotal = new TTotalTributos();
            tcInfoTributacao.setTotTrib( tcTribTotal );
            // The total-tax indicator is always set to 0.
            tcTribTotal.setIndTotTrib( 0 );

            // Signing runs on the serialized text, so every field must be set before this point.
            String xmlDps = BethaDps100Util.objetoEmXml( tcDps );
            xmlDps = Biblioteca.assinaXML( xmlDps , config.getCertificadoAlias() , config.getCertificado() , config.getCertificadoSenha() , "#DPS" + dps.getChaveAcessoDps() , "DPS" , "infDPS" , "id" );

            return xmlDps;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Maps CRT to the Simples Nacional option: "1" or "2" give "3", "3" gives "1", "4" gives "2",
     * and anything else gives an empty string. A null CRT throws.
     */
    private String opSimpNac( NfseCabecalho dps ) throws Exception
    {
        String retorno = "";
        if ( dps.getPrestador().getCrt().equals( "1" ) || dps.getPrestador().getCrt().equals( "2" ) )
        {
            retorno = "3";
        }
        else if ( dps.getPrestador().getCrt().equals( "3" ) )
        {
            retorno = "1";
        }
        else if ( dps.getPrestador().getCrt().equals( "4" ) )
        {
            retorno = "2";
        }

        return retorno;
    }

    /**
     * Starts at "0". Regime 1 gives "3", 2 gives "2", 3 gives "6" and 4 gives "1"; 5, 6 and any
     * other value leave "0". Exceptions are caught, so the result is "0" in those cases as well.
     */
    private String regEspTrib( NfseCabecalho dps )
    {
        String retorno = "0";
        try
        {
            if ( dps.getPrestador().getRegimeEspecialTributacao() == 1 )
            {
                retorno = "3";
            }
            else if ( dps.getPrestador().getRegimeEspecialTributacao() == 2 )
            {
                retorno = "2";
            }
            else if ( dps.getPrestador().getRegimeEspecialTributacao() == 3 )
            {
                retorno = "6";
            }
            else if ( dps.getPrestador().getRegimeEspecialTributacao() == 4 )
            {
                retorno = "1";
            }
            else if ( dps.getPrestador().getRegimeEspecialTributacao() == 5 )
            {
                retorno = "0";
            }
            else if ( dps.getPrestador().getRegimeEspecialTributacao() == 6 )
            {
                retorno = "0";
            }
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        return retorno;
    }

    /**
     * Exigibility 1 gives "1", 2 and 3 give "4", 4 gives "3", and 5 to 7 give "2". Any other value
     * gives an empty string.
     */
    private String tribISSQN( NfseCabecalho dps ) throws Exception
    {
        String retorno = "";
        if ( dps.getServicos().getExigibilidadeIss() == 1 )
        {
            retorno = "1";
        }
        else if ( dps.getServicos().getExigibilidadeIss() == 2 )
        {
            retorno = "4";
        }

        else if ( dps.getServicos().getExigibilidadeIss() == 3 )
        {
            retorno = "4";
        }
        else if ( dps.getServicos().getExigibilidadeIss() == 4 )
        {
            retorno = "3";
        }
        else if ( dps.getServicos().getExigibilidadeIss() == 5 )
        {
            retorno = "2";
        }
        else if ( dps.getServicos().getExigibilidadeIss() == 6 )
        {
            retorno = "2";
        }
        else if ( dps.getServicos().getExigibilidadeIss() == 7 )
        {
            retorno = "2";
        }
        return retorno;
    }

    /**
     * Stays "1" unless issRetido is 1. Then responsible party 1 gives "2", 2 gives "3", and any
     * other value keeps "1".
     */
    private String tpRetISSQN( NfseCabecalho dps ) throws Exception
    {
        String retorno = "1";
        if ( dps.getServicos().getIssRetido() == 1 )
        {
            if ( dps.getServicos().getResponsavelRetencao() == 1 )
            {
                retorno = "2";
            }
            else if ( dps.getServicos().getResponsavelRetencao() == 2 )
            {
                retorno = "3";
            }
        }
        return retorno;
    }

    /**
     * Returns the service rate only when it is non-null and above zero, the CRT is not "4" and
     * exigibility is 1. For example, rate 2.5 with CRT "1" and exigibility 1 returns 2.5, while
     * the same rate with CRT "4" returns null.
     */
    private BigDecimal pAliq( NfseCabecalho dps ) throws Exception
    {
        BigDecimal retorno = null;
        if ( dps.getServicos().getAliquota() != null && dps.getServicos().getAliquota().compareTo( BigDecimal.ZERO ) > 0 )
        {
            if ( dps.getPrestador().getCrt().equals( "4" ) )
            {
                retorno = null;
            }
            else if ( dps.getServicos().getExigibilidadeIss() == 1 )
            {
                return dps.getServicos().getAliquota();
            }
        }

        return retorno;
    }
}
