/*
 * An Axis fault that carries one string as its detail. The string constructor keeps that value in
 * a public field, which the getter reads back. writeDetails writes it out under the QName Axis
 * supplies. The remaining constructors just forward a message or root cause to AxisFault, so the
 * field is left null.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.encoding.SerializationContext;

public class SchedulerService_updatePackageGroup_comN2BbManagerWebserviceCommonServiceException_Fault extends AxisFault  
{
	public String idooxJavaMappingComN2BbManagerWebserviceCommonServiceException;

	/**
	* Return idooxJavaMappingComN2BbManagerWebserviceCommonServiceException
	*/
	public String getIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException(){
	  	return idooxJavaMappingComN2BbManagerWebserviceCommonServiceException;
	}
	
	/**
	* Constructor for the Fault Exception
	*/
  	public SchedulerService_updatePackageGroup_comN2BbManagerWebserviceCommonServiceException_Fault() 
  	{
  		super();
  	}
  	
  	/**
	* Constructor for the Fault Exception
	*/
  	public SchedulerService_updatePackageGroup_comN2BbManagerWebserviceCommonServiceException_Fault(Exception rootCause) 
  	{
	  super(rootCause);
  	}
	  
	public SchedulerService_updatePackageGroup_comN2BbManagerWebserviceCommonServiceException_Fault(String message, Throwable rootCause) 
	{
		super(message,rootCause);
	}
  	
  	/**
	* Constructor for the Fault Exception
	*/
		public SchedulerService_updatePackageGroup_comN2BbManagerWebserviceCommonServiceException_Fault(String idooxJavaMappingComN2BbManagerWebserviceCommonServiceException)  
		{
			super();
			// This is the only constructor that fills the field; with the others it remains null
			// unless set directly, as it is public.
			this.idooxJavaMappingComN2BbManagerWebserviceCommonServiceException=idooxJavaMappingComN2BbManagerWebserviceCommonServiceException;
		}
		
		public void writeDetails(QName qname, SerializationContext context) throws IOException 
	    {
			 
			// No attributes are given, so the serialized element carries just the stored string,
			// null included.
			context.serialize(qname,null,idooxJavaMappingComN2BbManagerWebserviceCommonServiceException);
		}
  	
  }
