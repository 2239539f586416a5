package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.encoding.SerializationContext;

/** Fault thrown by reschedule. Its only payload is the service's error string. */
public class SchedulerService_reschedule_comN2BbManagerWebserviceCommonServiceException_Fault extends AxisFault
{
    /**
     * Null after the no-argument, Exception and message-plus-cause constructors.
     */
    public String idooxJavaMappingComN2BbManagerWebserviceCommonServiceException;

    public String getIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException()
    {
        return idooxJavaMappingComN2BbManagerWebserviceCommonServiceException;
    }

    public SchedulerService_reschedule_comN2BbManagerWebserviceCommonServiceException_Fault()
    {
    }

    public SchedulerService_reschedule_comN2BbManagerWebserviceCommonServiceException_Fault(Exception target)
    {
       super(target);
    }

    public SchedulerService_reschedule_comN2BbManagerWebserviceCommonServiceException_Fault(String message, Throwable t)
    {
       super(message, t);
    }

    /**
     * Stores the argument only in the field; it is not handed on to AxisFault.
     */
    public SchedulerService_reschedule_comN2BbManagerWebserviceCommonServiceException_Fault(String aIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException)
    {
        idooxJavaMappingComN2BbManagerWebserviceCommonServiceException = aIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException;
    }

    public void writeDetails(QName qname, SerializationContext context) throws IOException
    {
        context.serialize(qname, null, idooxJavaMappingComN2BbManagerWebserviceCommonServiceException);
    }
}
