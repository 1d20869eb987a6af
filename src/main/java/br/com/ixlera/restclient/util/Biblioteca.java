package br.com.ixlera.restclient.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Formatos usados nas respostas das Apis
 */
public class Biblioteca {

    public static DateFormat formatoDataHora = new SimpleDateFormat("yyyy-MM-dd HH:mm");

}
