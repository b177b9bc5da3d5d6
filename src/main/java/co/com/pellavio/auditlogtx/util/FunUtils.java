package co.com.pellavio.auditlogtx.util;

import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Class with common methods used by the system.
 * 
 */
public class FunUtils {

	/**
	 * Logs the exception message and its stack trace as errors.
	 * 
	 * @param log : logger to write to
	 * @param ex : exception to log
	 */
	public static void printErrLog( Logger log , Exception ex){
		log.error( ex.getMessage() );
		log.error( ">>>>>>>>>>>>>>>>>>>> BEGIN StackTrace >>>>>>>>>>>>>>>>>>>>" );
		Object[] obj = ex.getStackTrace();
		// Each stack frame is logged as its own error entry. The cause chain is not logged.
		for( int i =0; i < obj.length; i++ ){
			log.error( obj[i] );
		}
		log.error( ">>>>>>>>>>>>>>>>>>>> END StackTrace >>>>>>>>>>>>>>>>>>>>" );
	}
	
		
	/**
	 * generate new UUID
	 * 
	 * @return string
	 */
	public static String newUUID(){
	  // Random (version 4) UUID rendered as a 36-character string.
	  return UUID.randomUUID().toString();
	}
	
	
}
