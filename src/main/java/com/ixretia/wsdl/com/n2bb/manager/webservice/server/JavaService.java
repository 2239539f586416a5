/*
 * JAX-RPC service that hands out SchedulerService stubs, either at its default endpoint address or
 * at a port URL the caller supplies.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface JavaService extends Service 
{
    public String getSchedulerServiceAddress();

    public SchedulerService getSchedulerService() throws ServiceException;

    public SchedulerService getSchedulerService(URL portAddress) throws ServiceException;
}
