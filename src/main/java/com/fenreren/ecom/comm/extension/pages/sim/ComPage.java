/*
 * Builds the simulator page that configures, per comm, how its UART is emulated: disabled, bridged
 * to a host serial port, to input and output files, or to a socket. The constructor sizes two
 * arrays from the comm count; getContent fills them with one labelled group and one hidden enable
 * flag per comm, and finalize, which needs those groups, then gives each group a description and
 * an enable condition tied to UartPage's use-comm checkbox, plus a listener that copies that
 * checkbox state into the comm's hidden flag.
 */
package com.fenreren.ecom.comm.extension.pages.sim;

import com.fenreren.ecom.comm.extension.pages.Comm;
import com.fenreren.ecom.comm.extension.pages.ECOMCOMMMessages;
import com.fenreren.ecom.comm.extension.pages.lib.UartPage;
import com.fenreren.ecom.comm.extension.pages.support.BrowseOptionValidator;
import com.fenreren.ecom.comm.extension.pages.support.TextFieldOptionValidator;
import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.BrowseOption;
import com.fenreren.microej.workbench.std.launch.ext.CheckBoxOption;
import com.fenreren.microej.workbench.std.launch.ext.ComboOption;
import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.Group;
import com.fenreren.microej.workbench.std.launch.ext.HiddenOption;
import com.fenreren.microej.workbench.std.launch.ext.LabelGroup;
import com.fenreren.microej.workbench.std.launch.ext.OptionChangedListener;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.StringLabel;
import com.fenreren.microej.workbench.std.launch.ext.TextFieldOption;
import com.fenreren.microej.workbench.std.launch.ext.XHTMLDescription;
import com.fenreren.microej.workbench.std.launch.ext.expr.BinaryExpression;
import com.fenreren.microej.workbench.std.launch.ext.expr.BooleanConstant;
import com.fenreren.microej.workbench.std.launch.ext.expr.CheckBoxSelected;
import com.fenreren.microej.workbench.std.launch.ext.expr.ComboMatchingIndexes;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;
import com.fenreren.nls.NLS;

import java.text.MessageFormat;

public class ComPage implements Page {
	
	public static final String S3_UART_SIM_ENABLED = "s3.mock.uart.com{0}.available";
	public static final String S3_UART_SIM_TYPE = "s3.mock.uart.com{0}.mode";
	public static final String S3_UART_SIM_MAPPING = "s3.mock.uart.com{0}.mapping";
	public static final String S3_UART_SIM_FILE_INPUT = "s3.mock.uart.com{0}.file.input";
	public static final String S3_UART_SIM_FILE_OUTPUT = "s3.mock.uart.com{0}.file.output";
	public static final String S3_UART_SIM_SOCKET_PORT = "s3.mock.uart.com{0}.socket.port";
    
	/**
	 * Each pattern turns a comm index into an option key, e.g. index 0 gives
	 * "s3.mock.uart.com0.mode"; callers pass the index as a String so MessageFormat inserts it
	 * verbatim instead of applying number formatting.
	 */
	public static final MessageFormat S3_UART_SIM_ENABLED_FORMAT = new MessageFormat(S3_UART_SIM_ENABLED);
	public static final MessageFormat S3_UART_SIM_TYPE_FORMAT = new MessageFormat(S3_UART_SIM_TYPE);
	public static final MessageFormat S3_UART_SIM_MAPPING_FORMAT = new MessageFormat(S3_UART_SIM_MAPPING);
	public static final MessageFormat S3_UART_SIM_FILE_INPUT_FORMAT = new MessageFormat(S3_UART_SIM_FILE_INPUT);
	public static final MessageFormat S3_UART_SIM_FILE_OUTPUT_FORMAT = new MessageFormat(S3_UART_SIM_FILE_OUTPUT);
	public static final MessageFormat S3_UART_SIM_SOCKET_PORT_FORMAT = new MessageFormat(S3_UART_SIM_SOCKET_PORT);
	
	public static final String DEFAULT_COM_PORT_LINUX = "/dev/ttyS0";
	public static final String DEFAULT_COM_PORT_WINDOWS = "COM0";
	/**
	 * Any OS name without "win" counts as Linux here, so every non-Windows host gets the
	 * /dev/ttyS0 hint in the mapping label.
	 */
	private static final boolean OnLinux = System.getProperty("os.name").toLowerCase().indexOf("win") == -1; 


	public String getParent() {
		return SimulatorPage.class.getName();
	}

	public String getName() {
		return ECOMCOMMMessages.GroupS3UartsConfs;
	}
	
	/**
	 * Index i in both arrays is comm i from Comm.getComms; entries stay null until getContent
	 * runs.
	 */
	private final Group[] groups;
	private final HiddenOption[] enable;
	
	public ComPage() {
		int comsSize = Comm.getComms().length;
		this.enable = new HiddenOption[comsSize];
		this.groups = new Group[comsSize];
	}
	
	public Description getDescription() {
		return null;
	}

	@Override
	public Group getContent() {
		int length = this.groups.length;
		// Groups fill the first half and hidden enable flags the second; for 2 comms the order is
		// group0, group1, enable0, enable1.
		PageContent[] pageContent = new PageContent[length * 2];
		for (int i = 0; i < length; i++) {
			setCategoryPageGroup(i); // builds groups[i] and enable[i]
			pageContent[i] = this.groups[i];
			pageContent[i + length] = this.enable[i];
		}
		return new Group(pageContent, 1);
	}
	
	/**
	 * Relies on getContent having filled groups; called before it, groups[i] is still null.
	 */
	@Override
	public void finalize(PagesResolver pagesResolver) {
		// parse backwards
		int i = this.groups.length;
		// Visits comms from last to first; each call touches only its own index.
		while (--i >= 0) {
			Expression expression = finalizeCategoryPage(pagesResolver, i);
			this.groups[i].setEnableCondition(expression);
		}
	}

	public Expression getVisibility() {	
		// A FALSE expression hides the page when no comm is defined; null places no condition on
		// it.
		return (groups.length == 0) ? BooleanConstant.FALSE : null;
	}	
		
	// Sub-Groups builders --------------------------------------------------	
	private void setCategoryPageGroup(int i) {
		// i must be below the comm count, which the loop in getContent guarantees.
		Comm comm = Comm.getComms()[i];
		String defaultPort;
	
		if (ComPage.OnLinux) {
			defaultPort = ComPage.DEFAULT_COM_PORT_LINUX;
		}
		else {
			defaultPort = ComPage.DEFAULT_COM_PORT_WINDOWS;
		}
	
		String category = comm.name;
		// Five entries: the mode combo followed by the mapping field, both file fields and the
		// socket port field.
		PageContent[] uartGroupContents = new PageContent[5]; // default group elements number
		int k = -1;
	
		StringLabel uartSimTypeLabel = new StringLabel(ECOMCOMMMessages.LabelS3UartSimType);
		String typeKey = ComPage.S3_UART_SIM_TYPE_FORMAT.format(new String[] {Integer.toString(i)});
	
		// Display labels pair with the stored values in order, so disabled is stored as -1 and the
		// three bridge modes as 0, 1 and 2.
		ComboOption simTypeOption = new ComboOption(uartSimTypeLabel, typeKey,	new String[] {
					"disabled",
					"UART<->UART",
					"UART<->FILE",
					"UART<->SOCKET" },
				new String[] { "-1", "0", "1", "2"});
	
		simTypeOption.setInitialValue(1);
	
		// uart group elements
	
		String enabledKey = ComPage.S3_UART_SIM_ENABLED_FORMAT.format(new String[] {Integer.toString(i)});
	
		// The mapping label is bound with the host default port, e.g. "COM0" on Windows.
		StringLabel uartMappingInput = new StringLabel(NLS.bind(
				ECOMCOMMMessages.LabelS3UartSimMapping, new Object[] { defaultPort }));
	
		String mappingKey = ComPage.S3_UART_SIM_MAPPING_FORMAT.format(new String[] {
				Integer.toString(i) });
	
		StringLabel uartFileInput = new StringLabel(
				ECOMCOMMMessages.LabelS3UartSimFileInput);
		String fileInputKey = ComPage.S3_UART_SIM_FILE_INPUT_FORMAT.format(new String[] {
				Integer.toString(i) });
	
		StringLabel uartFileOutput = new StringLabel(
				ECOMCOMMMessages.LabelS3UartSimFileOutput);
		String fileOutputKey = ComPage.S3_UART_SIM_FILE_OUTPUT_FORMAT.format(new String[] {
				Integer.toString(i) });
	
		StringLabel uartSocketPort = new StringLabel(
				ECOMCOMMMessages.LabelS3UartSimSocketPort);
		String socketPortKey = ComPage.S3_UART_SIM_SOCKET_PORT_FORMAT.format(new String[] {
				Integer.toString(i) });
	
		TextFieldOption uartMapping = new TextFieldOption(uartMappingInput, mappingKey);
		BrowseOption uartFileI = new BrowseOption(uartFileInput, fileInputKey,
				ECOMCOMMMessages.LabelBrowse,
				ECOMCOMMMessages.LabelS3UartChooseUartInputFile,
				new String[] { "*.*" });
		BrowseOption uartFileO = new BrowseOption(uartFileOutput, fileOutputKey,
				ECOMCOMMMessages.LabelBrowse,
				ECOMCOMMMessages.LabelS3UartChooseUartOutputFile,
				new String[] { "*.*" });
		TextFieldOption uartSocketP = new TextFieldOption(uartSocketPort, socketPortKey);
	
		uartMapping.setInitialValue("");
		uartFileI.setInitialValue("");
		uartFileO.setInitialValue("");
		// Only the socket field starts with a non-empty value.
		uartSocketP.setInitialValue("12400");
	
		uartMapping.setOptionValidator(new TextFieldOptionValidator(uartMappingInput.getText()));
		uartFileI.setOptionValidator(new BrowseOptionValidator(uartFileInput.getText()));
		uartFileO.setOptionValidator(new BrowseOptionValidator(uartFileOutput.getText()));
		uartSocketP.setOptionValidator(new TextFieldOptionValidator(uartSocketPort.getText()));
	
	
		simTypeOption.setDescription(new XHTMLDescription(
				NLS.bind(ECOMCOMMMessages.DocumentDescriptionESRECOMComSimulationType,
                new Object[] { category}))
		);
	
	
		uartMapping.setDescription(new XHTMLDescription(
				NLS.bind(ECOMCOMMMessages.DocumentDescriptionESRECOMComSimulationMapping,
                new Object[] {category}))
		);
	
	
		uartFileI.setDescription(new XHTMLDescription(
				NLS.bind(ECOMCOMMMessages.DocumentDescriptionESRECOMComSimulationFileIn,
                new Object[] {category}))
		);
	
		uartFileO
				.setDescription(new XHTMLDescription(
						NLS.bind(ECOMCOMMMessages.DocumentDescriptionESRECOMComSimulationFileOut,
                        new Object[] {category}))
				);
	
		uartSocketP.setDescription(new XHTMLDescription(
				NLS.bind(ECOMCOMMMessages.DocumentDescriptionESRECOMComSimulationSocketPort,
                new Object[] {category}))
		);
	
		// Indexes count entries in the combo's listed order, so 3 enables the socket field, 2 both
		// file fields and 1 the mapping field; index 0, disabled, enables none of them.
		ComboMatchingIndexes matchSocket = new ComboMatchingIndexes(simTypeOption, new int[] { 3 });
		ComboMatchingIndexes matchFile = new ComboMatchingIndexes(simTypeOption, new int[] { 2 });
		ComboMatchingIndexes matchUart = new ComboMatchingIndexes(simTypeOption, new int[] { 1 });
	
	
		uartMapping.setEnableCondition(matchUart);
		uartFileI.setEnableCondition(matchFile);
		uartFileO.setEnableCondition(matchFile);
		uartSocketP.setEnableCondition(matchSocket);
	
		uartGroupContents[++k] = simTypeOption;
		uartGroupContents[++k] = uartMapping;
		uartGroupContents[++k] = uartFileI;
		uartGroupContents[++k] = uartFileO;
		uartGroupContents[++k] = uartSocketP;
	
		Group g = new LabelGroup(category,  uartGroupContents, 1);
		// The enabled flag starts as "true"; finalize may later rewrite it from the use-comm
		// checkbox.
		this.enable[i] = new HiddenOption("", enabledKey, "true");
		this.groups[i] = g;
	
	}
	
	private Expression finalizeCategoryPage(PagesResolver pagesResolver, final int i) {
		Comm[] comms = Comm.getComms();
		// update group description
		Group g = groups[i];
		// Looks up the UART page by class name; when it is absent the condition stays TRUE, no
		// listener is attached and the flag keeps "true".
		UartPage page = (UartPage) pagesResolver.getPage(UartPage.class.getName());
		g.setDescription(new XHTMLDescription(
				NLS.bind(ECOMCOMMMessages.DocumentDescriptionESRECOMCategoryComm,
                new Object[] {comms[i].name}))
		);
	
		// update group visibility
		final CheckBoxOption uartKeyGroupVisibility = page != null ? page.useComm : null;
		// Writes "true" or "false" into this comm's hidden enabled flag whenever the checkbox
		// changes; i is captured so each comm's listener updates only its own flag.
		OptionChangedListener listener = new OptionChangedListener() {
			public void changed() {
				boolean v = true;
				if (uartKeyGroupVisibility != null) {
					v = uartKeyGroupVisibility.getSelection();
				}
				enable[i].setOutputValue(Boolean.toString(v));
			}
		};
		
		Expression cond = BooleanConstant.TRUE;
		if (uartKeyGroupVisibility != null) {
			// Wraps the checkbox selection and TRUE in one BinaryExpression, so the group's enable
			// condition depends on the use-comm checkbox.
			cond = new BinaryExpression(
				3,
				new CheckBoxSelected(uartKeyGroupVisibility), 
				cond);
			// One listener per comm is added to the shared checkbox each time finalize runs.
			uartKeyGroupVisibility.addOptionChangedListener(listener);
		}
		return cond;
	}
	
}
