/*
 * Checks ApiBrasil's CNPJ and CEP lookups, including the fallback to the second API, against the
 * fixed records the stub services hold; AmbienteTeste.iniciar runs once before both tests.
 */
package br.com.ixlera.restclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import br.com.ixlera.AmbienteTeste;

class ApiBrasilTest {

    @BeforeAll
    static void iniciar() throws Exception {
        AmbienteTeste.iniciar();
    }

    @Test
    void cnpjPelaPrimeiraApiEPelaSegundaQuandoAPrimeiraNaoTem() {
        Map empresa = ApiBrasil.consultarCnpj(AmbienteTeste.CNPJ);
        assertEquals("EMPRESA TESTE LTDA", empresa.get("razao_social"));
        assertEquals(5002704, empresa.get("codigo_municipio_ibge"));
        assertEquals("", empresa.get("email"));

        // Only the second CNPJ API holds this record, as the first answers 404.
        Map nova = ApiBrasil.consultarCnpj("11222333000181");
        assertEquals("NOVA EMPRESA COMERCIO LTDA", nova.get("razao_social"));
        assertEquals(true, nova.get("opcao_pelo_mei"));
        // The first CNPJ is in no stub record; the second is one the first API does return, yet
        // both give an empty map.
        assertTrue(ApiBrasil.consultarCnpj("99888777000100").isEmpty());
        assertTrue(ApiBrasil.consultarCnpj("44555666000172").isEmpty());
    }

    @Test
    void cepPelaPrimeiraApiEPelaSegundaQuandoAPrimeiraNaoTem() {
        Map se = ApiBrasil.consultarCep("01001000");
        assertEquals("SÃO PAULO", se.get("cidade"));
        assertEquals("PRAÇA DA SÉ", se.get("endereco"));
        assertEquals("3550308", se.get("codigo_ibge"));

        // Only the second CEP API answers this CEP, and its reply has no ibge field, so
        // codigo_ibge is empty.
        Map centro = ApiBrasil.consultarCep("79002000");
        assertEquals("CAMPO GRANDE", centro.get("cidade"));
        assertEquals("MS", centro.get("uf"));
        assertEquals("", centro.get("codigo_ibge"));
    }

}
