/*
 * Supplies JDBC connections from a DataSource that is looked up once through JNDI when the class
 * loads. The JNDI name is read from the jndiDSPortal key of the application resource bundle. The
 * DataSource sits in a static field shared by every caller, and each getConexion call takes a
 * connection from it.
 */
package co.com.pellavio.auditlogtx.business.dao;

import co.com.pellavio.auditlogtx.util.Constantes;
import co.com.pellavio.auditlogtx.util.FunUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class Conexion 
{
	private static Logger logger = Logger.getLogger(Conexion.class);

	private static DataSource ds = null;
	private static Context context = null;
	private static Context init = null;
	private static String jndiName = null;

	static {
		try 
		{
			// JNDI name of the data source comes from properties/Application.properties
			ResourceBundle props = ResourceBundle.getBundle(Constantes.LOG_APP);
			jndiName = props.getString("jndiDSPortal");
			
			Context init = new InitialContext();

			ds = (DataSource) init.lookup(jndiName);

		} catch (Exception ex) {
			// A failed bundle read or lookup is only logged, which leaves ds null and lets the
			// error surface later in getConexion.
			logger.error("Error Inicializando la clase Conexion: " + ex.getMessage());

			FunUtils.printErrLog(logger, ex);

		}

	}

	/**
	 * Returns a new connection from the DataSource, or throws SQLException if getting one fails.
	 * The caller must close it.
	 */
	public static Connection getConexion() throws SQLException {
		Connection con = null;

		try
		{
			
			con = ds.getConnection();
			
			
		} catch (Exception e) {
			logger.error("Conexion Error " + e.getMessage());
			FunUtils.printErrLog(logger, e);
			// Any failure, including a null ds, is rethrown as SQLException with the original as
			// its cause.
			throw new SQLException("Conexion Error " + e.getMessage(), e);
		}

		return con;

	}

}
