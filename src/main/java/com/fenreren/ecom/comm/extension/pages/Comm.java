package com.fenreren.ecom.comm.extension.pages;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Defines the list of Comms from ecom.comm.properties file
 */
public class Comm {
	// -----------------------------------------------------
	// CONSTANTS
	// -----------------------------------------------------
	private static final String ECOM_COMM_PROPERTIES_FILE = "ecom.comm.properties"; 
	private static final String ECOM_COMM_PROPERTY_NUMBER = "number"; 	
	private static final String ECOM_COMM_PROPERTY_COMM_HEADER = "com"; // Keep without '.'
	private static final String ECOM_COMM_PROPERTY_SUFFIX_PORT = ".port";
	private static final String ECOM_COMM_PROPERTY_SUFFIX_NAME  = ".name";

	// -----------------------------------------------------
	// ATTRIBUTES
	// -----------------------------------------------------
	public final String name;
	public final String port;
	
	// Kept static so that the properties are parsed only once for all pages.
	private static Comm[] Comms = null;
	
	// -----------------------------------------------------
	// STATIC API
	// -----------------------------------------------------
	/**
	 * Return a list of Comm defined from ecom.comm.properties file
	 * @return list of Comm
	 */
	public static Comm[] getComms() {		
	    // The lazy init has no synchronization; two threads calling this at once could each parse
	    // the file.
	    if (Comms == null) {
	        ArrayList<Comm> comms = new ArrayList<Comm>();
	        try {
	            Properties props = new Properties();			
	            try (InputStream in = Comm.class.getClassLoader().getResourceAsStream(ECOM_COMM_PROPERTIES_FILE)) {
	                props.load(in);
	            }

	            // A missing resource, a missing "number" key or a non-numeric value throws, and
	            // the catch then leaves the list empty.
	            int nb = Integer.parseInt(props.getProperty(ECOM_COMM_PROPERTY_NUMBER).trim());
	            
                // At least 10 coms are looked up
                nb = Math.max(nb, 10);

                // Loops i = 0 .. nb-1. The first missing or unreadable "com<i>.port" key throws,
                // and the empty catch keeps the comms already added. So a file listing 3 comms
                // yields 3 entries even though 10 are looked up.
                for (int i = 0; i < nb; i++) {
                    String port = props.getProperty(ECOM_COMM_PROPERTY_COMM_HEADER + i + ECOM_COMM_PROPERTY_SUFFIX_PORT).trim();

                    /*Prepare the new comm*/
                    String comName = props.getProperty(ECOM_COMM_PROPERTY_COMM_HEADER + i + ECOM_COMM_PROPERTY_SUFFIX_NAME);
                    // Example: port "3" with name " Debug " gives "com3 (Debug)"; without a name
                    // it gives "com3".
                    String name = ECOM_COMM_PROPERTY_COMM_HEADER + port + ((comName == null)? "" : (" (" + comName.trim() + ")"));
                    Comm comm = new Comm(name, port);

                    /*Add the new comm*/
                    comms.add(comm);
                }
            }
            catch (Exception e) {
            }

            // The result is cached even when it is empty or partial, so a failed load is never
            // retried for the life of the class.
            Comms = comms.toArray(new Comm[0]);
        }

        return Comms;
	}

	private Comm(String name, String port) {
		this.name = name;
		this.port = port;
	}
}
