package com.fenreren.ecom.comm.extension;

import com.fenreren.ecom.comm.extension.pages.lib.ECOMPage;
import com.fenreren.ecom.comm.extension.pages.lib.UartPage;
import com.fenreren.ecom.comm.extension.pages.sim.ComPage;
import com.fenreren.ecom.comm.extension.pages.sim.SimulatorPage;
import com.fenreren.microej.workbench.extension.Extension;
import com.fenreren.microej.workbench.extension.Page;

public class ECOMCOMMExtension implements Extension {
  
	@Override
	public Page[] getPages() {
	    // The pages are always returned in this order: the ECOM category, the UART mapping page,
	    // the Simulator category, then the simulator COM page.
	    Page[] pages = new Page[4];
	    
        pages[0] = new ECOMPage();
        pages[1] = new UartPage();
        pages[2] = new SimulatorPage();
        pages[3] = new ComPage();

		return pages;
	}
}
