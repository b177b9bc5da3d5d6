/*
 * Holds shared string constants, including a warning severity label and the standard JNDI
 * environment context name.
 */
package co.com.pellavio.auditlogtx.util;

public final class Constantes {

	// Application props 
	public final static String LOG_APP = "properties.Application";

	public final static String SEVERITY_WARN = "WARN";
	
	// -- bcr.java.lookup.url ---	
	public final static String BCR_URL_LOOKUP = "java:comp/env";
}
