/*
 * Holds the localized strings used by the UART and simulator pages as public static fields,
 * covering group titles, option labels and XHTML description texts. The fields start out null and
 * get their values only through the NLS.initializeMessages call in the static initializer; several
 * of them carry a placeholder that the pages fill with NLS.bind, passing a comm name or the
 * default host port.
 */
package com.fenreren.ecom.comm.extension.pages;

import com.fenreren.nls.NLS;

public class ECOMCOMMMessages {
	public static final String BUNDLE_NAME = ECOMCOMMMessages.class.getName();
	public static String CategoryUartConf;
	public static String GroupUartConf;
	public static String GroupCommUse;
	public static String LabelBrowse;

	public static String LabelCommPort;

	public static String LabelUseCommConnection;

    public static String LabelEcomCommPump;
	public static String LabelEnablePump;
	public static String DocumentDescriptionEnablePump;

	public static String DocumentDescriptionESRECOMGroupOptions,
        DocumentDescriptionESRECOMUseCommConnection,
        DocumentDescriptionESRECOMGroupUARTMapping,
        DocumentDescriptionESRECOMUARTPort,
        DocumentDescriptionESRECOMCategoryComm;

	public static String GroupS3UartsConfs;
	public static String GroupS3UartSimType;
	public static String LabelS3UartSimType;
	public static String LabelS3UartSimMapping;
	public static String LabelS3UartSimFileInput;
	public static String LabelS3UartSimFileOutput;
	public static String LabelS3UartSimSocketPort;
	public static String LabelS3UartChooseUartInputFile;
	public static String LabelS3UartChooseUartOutputFile;

    public static String DocumentDescriptionESRECOMComSimulationType,
    DocumentDescriptionESRECOMComSimulationMapping,
    DocumentDescriptionESRECOMComSimulationFileIn,
    DocumentDescriptionESRECOMComSimulationFileOut,
    DocumentDescriptionESRECOMComSimulationSocketPort;

	
	static {
		// Runs once when the class is first loaded, so any page reading a field sees the
		// initialized values; BUNDLE_NAME is this class's fully qualified name.
		NLS.initializeMessages(BUNDLE_NAME, ECOMCOMMMessages.class);
	}

}
