/*
 * Builds SchedulerService ports as binding stubs, either for a fixed local address or for a given
 * URL. Each stub keeps this locator as its Axis Service.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;

/**
 * Hands out SchedulerService ports, bound to the default address or to a given one.
 */
public class JavaServiceLocator extends Service implements JavaService
{
    public String getSchedulerServiceAddress()
    {
        // A fixed string that the no-argument getSchedulerService turns into the port's URL.
        return "http://localhost:8080/axis/services/SchedulerService";
    }

    public SchedulerService getSchedulerService() throws ServiceException
    {
        try
        {
            // Routes through the URL overload, so both ways of getting a port build the same kind
            // of stub.
            return getSchedulerService(new URL(getSchedulerServiceAddress()));
        }
        catch (MalformedURLException e)
        {
            // A malformed address reaches the caller as the declared ServiceException, with the
            // URL error as its cause.
            throw new ServiceException(e);
        }
    }

    public SchedulerService getSchedulerService(URL portAddress) throws ServiceException
    {
        // Makes a new stub on every call. Nothing here contacts the server.
        return new SchedulerServiceBindingStub(portAddress, this);
    }
}
