/*
 * Fault thrown by SchedulerService.deleteProvider: an AxisFault subclass holding one reason
 * string, which writeDetails writes as the detail. The Exception and message-plus-cause
 * constructors leave that string null.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.encoding.SerializationContext;

public class SchedulerService_deleteProvider_comN2BbManagerWebserviceCommonServiceException_Fault extends AxisFault 
{
    /**
     * Public and mutable; whatever it holds when Axis writes the fault is what is serialized.
     */
    public String idooxJavaMappingComN2BbManagerWebserviceCommonServiceException;


    /**
     * Returns the string representation of the reason of the operation fault.
     * @return An object representing the reason string.
     */
    public String getIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException()
    {
        return idooxJavaMappingComN2BbManagerWebserviceCommonServiceException;
    }

    public SchedulerService_deleteProvider_comN2BbManagerWebserviceCommonServiceException_Fault() 
    {
    }

    public SchedulerService_deleteProvider_comN2BbManagerWebserviceCommonServiceException_Fault(Exception target) {
       super(target);
    }

    public SchedulerService_deleteProvider_comN2BbManagerWebserviceCommonServiceException_Fault(String message, Throwable t) 
    {
       super(message, t);
    }

    /**
     * The only constructor that sets the reason; the string goes to the field, not to the
     * AxisFault message.
     */
    public SchedulerService_deleteProvider_comN2BbManagerWebserviceCommonServiceException_Fault(String aIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException) 
    {
        idooxJavaMappingComN2BbManagerWebserviceCommonServiceException = aIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException;
    }


   /**
    * Writes only the reason string, with null attributes, as the detail element named by the
    * supplied QName.
    */
   public void writeDetails(QName qname, SerializationContext context) throws IOException 
   {
       context.serialize(qname, null, idooxJavaMappingComN2BbManagerWebserviceCommonServiceException);
   }
}
