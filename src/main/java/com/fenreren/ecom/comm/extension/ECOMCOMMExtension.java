package com.fenreren.ecom.comm.extension;

import com.fenreren.ecom.comm.extension.pages.lib.UartPage;
import com.fenreren.ecom.comm.extension.pages.sim.ComPage;
import com.fenreren.microej.workbench.extension.Extension;
import com.fenreren.microej.workbench.extension.Page;

public class ECOMCOMMExtension implements Extension {
  
	@Override
	public Page[] getPages() {
	    // The pages are always returned in this order: the UART mapping page first, then the
	    // simulator COM page.
	    Page[] pages = new Page[2];
	    
        pages[0] = new UartPage();
        pages[1] = new ComPage();

		return pages;
	}
}
