/*
 * Builds the page, under the ECOM category, that maps the comms read through Comm.getComms to port
 * numbers. getContent assembles three groups: a checkbox choosing whether a comm connection is
 * used, one port field per comm with hidden options recording each port, the comm count and the
 * valid indexes, and a checkbox enabling the registry pump. The use-comm checkbox is kept in the
 * public useComm field because the other two groups, and ComPage during its finalize step, take
 * their enable condition from its selection.
 */
package com.fenreren.ecom.comm.extension.pages.lib;

import com.fenreren.ecom.comm.extension.pages.Comm;
import com.fenreren.ecom.comm.extension.pages.ECOMCOMMMessages;
import com.fenreren.ecom.comm.extension.pages.sim.ComPage;
import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.CheckBoxOption;
import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.Group;
import com.fenreren.microej.workbench.std.launch.ext.HiddenOption;
import com.fenreren.microej.workbench.std.launch.ext.LabelGroup;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.StringLabel;
import com.fenreren.microej.workbench.std.launch.ext.TextFieldOption;
import com.fenreren.microej.workbench.std.launch.ext.XHTMLDescription;
import com.fenreren.microej.workbench.std.launch.ext.expr.CheckBoxSelected;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;
import com.fenreren.microej.workbench.std.launch.ext.validator.IntOptionValidator;
import com.fenreren.nls.NLS;

public class UartPage implements Page {

	// Category details properties suffix keys
	public static final String PROPERTY_COM_PORT_HEADER = "ej.ecom.com.";
	public static final String PROPERTY_COMM_USE = "use.comm.connection";
    public static final String PROPERTY_OUT_NUMBER = "ecom.comm.nb.comm";
    public static final String PROPERTY_ECOM_COMM_PUMP_ENABLED = "com.fenreren.ecom.comm.registryPump.enabled";

	public Group uart;
	public ComPage coms;
	public CheckBoxOption useComm;
	
	/**
	 * Must equal ECOMPage's fully qualified class name, since getParent returns it as a plain
	 * string rather than a class reference.
	 */
	private static final String ECOMPage = 
		"com.fenreren.ecom.comm.extension.pages.lib.ECOMPage";
	
	public String getParent() {		
		return ECOMPage;
	}

	public String getName() {
		return ECOMCOMMMessages.CategoryUartConf;
	}

	public Expression getVisibility() {
		return null;
	}
	
	public void finalize(PagesResolver pagesResolver) {
	}
	
	public Description getDescription() {
		return null;
	}
	
	public PageContent getContent() {
	    // Built first because buildUartConfigurationGroup and buildDynamicPumpGroup wrap
	    // this.useComm in a CheckBoxSelected condition; called in another order they would be
	    // given a null checkbox.
	    Group comGroup = buildUseCommGroup();
        this.uart = buildUartConfigurationGroup();
        Group dynamicPumpGroup = buildDynamicPumpGroup();

        Group result = 
            new Group(
                    new PageContent[] {
                            comGroup,
                            this.uart,
                            dynamicPumpGroup
                    }, 
                    1);
        return result;
	}
	
	// -------------------------------------------------------------------
	// Page content group builder
	// -------------------------------------------------------------------
	private Group buildUartConfigurationGroup() {
		// Shares the cached comm array with ComPage, so the index i used in keys here lines up
		// with the index ComPage uses for the same comm.
		Comm[] listComms = Comm.getComms();		
		final int nbCategoryBlock = 1;
		final int uartNb = listComms.length;
		Group result;

		// Created before the branch so the comm count is written out even when no comm is defined,
		// in which case its value is "0".
		HiddenOption nbUartProperty = new HiddenOption("", UartPage.PROPERTY_OUT_NUMBER, Integer.toString(uartNb));
		
		// No comm defined
		if (uartNb == 0) {
			result = new Group(new PageContent[] {nbUartProperty}, 1);
		}
		else {
			// Group options contents
			PageContent contents[] = 
				new PageContent[
		     		nbCategoryBlock * uartNb * 2 +  // (Conf items + hidden items) * nbComm 
		     		2 						   		// Nb UART properties + Valid ids
		     	];
	
			// Collects the indexes as a dash-separated string: for 3 comms it goes "-", "-0-",
			// "-0-1-", and ends as "-0-1-2-".
			String id = "-";
			String uartPort;
			int pageIndex = -1;
			// For comm i this adds an editable port field keyed PROPERTY_COM_PORT_HEADER + i and a
			// hidden option with ".port" appended holding the port from the properties file; for i
			// = 0 these are "ej.ecom.com.0" and "ej.ecom.com.0.port", both starting from that same
			// port value.
			for (int i = 0; i < uartNb; i++) {
				Comm comm = listComms[i];
				uartPort = comm.port; // List only ports
				String category = comm.name;
				
				// Com port
				TextFieldOption uart = new TextFieldOption(new StringLabel(category), PROPERTY_COM_PORT_HEADER + i);
				// Rejects negative port numbers by throwing; any value of zero or more reaches the
				// null return, which is the accept path.
				uart.setOptionValidator(new IntOptionValidator(category) {
					protected String validate(long theValue) {
						if (theValue < 0) {
							throw new NumberFormatException();
						}
						return null; // ok
					}
		        });		        
		        uart.setInitialValue(uartPort);
		        uart.setDescription(new XHTMLDescription(
		        		NLS.bind(ECOMCOMMMessages.DocumentDescriptionESRECOMUARTPort,
		        				 new Object[] {category}
		        )));		        
		        contents[++pageIndex] = uart;
		        contents[++pageIndex] = new HiddenOption("", PROPERTY_COM_PORT_HEADER + i + ".port", uartPort);
				
		        // Add "-x-" with x uart idx
				id += i;
				id += "-";
			}
	
			// Add properties: number of uart and valid ids
			contents[++pageIndex] = nbUartProperty;
			contents[++pageIndex] = new HiddenOption("", "ej.ecom.com.validIDs", id);
	
			// Group
			result = new LabelGroup(ECOMCOMMMessages.GroupUartConf, contents, 1);
			result.setDescription(new XHTMLDescription(ECOMCOMMMessages.DocumentDescriptionESRECOMGroupUARTMapping));
			// The whole mapping group is editable only while the use-comm checkbox is ticked; the
			// empty-list branch above sets no such condition.
			result.setEnableCondition(new CheckBoxSelected(this.useComm));
		}
	
		return result;
	}

	public Group buildUseCommGroup() {
	    this.useComm = new CheckBoxOption(
	            new StringLabel(ECOMCOMMMessages.LabelUseCommConnection), UartPage.PROPERTY_COMM_USE);
	    this.useComm.setDescription(new XHTMLDescription(
	            ECOMCOMMMessages.DocumentDescriptionESRECOMUseCommConnection));
	    LabelGroup group = new LabelGroup(ECOMCOMMMessages.GroupCommUse, 
	            new PageContent[] {this.useComm},
	            1);
	    group.setDescription(new XHTMLDescription(ECOMCOMMMessages.DocumentDescriptionESRECOMGroupOptions));

	    return group;
	}

    public Group buildDynamicPumpGroup() {
        CheckBoxOption dynamicPump =  new CheckBoxOption(
                new StringLabel(ECOMCOMMMessages.LabelEnablePump), UartPage.PROPERTY_ECOM_COMM_PUMP_ENABLED);
        dynamicPump.setDescription(new XHTMLDescription(ECOMCOMMMessages.DocumentDescriptionEnablePump));
        LabelGroup group = new LabelGroup(ECOMCOMMMessages.LabelEcomCommPump, 
                new PageContent[] {dynamicPump},
                1);
        // Same gating as the mapping group, so the pump option cannot be changed while comm use is
        // off.
        group.setEnableCondition(new CheckBoxSelected(this.useComm));
        return group;
    }
}
