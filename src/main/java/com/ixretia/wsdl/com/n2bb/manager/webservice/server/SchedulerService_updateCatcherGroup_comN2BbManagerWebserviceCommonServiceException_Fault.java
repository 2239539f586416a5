/*
 * An Axis fault whose detail is a single string. The string constructor stores that value in a
 * public field and the getter returns it. writeDetails serializes it into the fault detail under
 * the element name Axis passes in. The other constructors only hand a message or cause to
 * AxisFault and leave the field null.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.encoding.SerializationContext;

public class SchedulerService_updateCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault extends AxisFault  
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
  	public SchedulerService_updateCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault() 
  	{
  		super();
  	}
  	
  	/**
	* Constructor for the Fault Exception
	*/
  	public SchedulerService_updateCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault(Exception rootCause) 
  	{
	  super(rootCause);
  	}
	  
	public SchedulerService_updateCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault(String message, Throwable rootCause) 
	{
		super(message,rootCause);
	}
  	
  	/**
	* Constructor for the Fault Exception
	*/
		public SchedulerService_updateCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault(String idooxJavaMappingComN2BbManagerWebserviceCommonServiceException)  
		{
			super();
			// Only this constructor sets the field; after the other three it stays null unless
			// code assigns it directly, since it is public.
			this.idooxJavaMappingComN2BbManagerWebserviceCommonServiceException=idooxJavaMappingComN2BbManagerWebserviceCommonServiceException;
		}
		
		public void writeDetails(QName qname, SerializationContext context) throws IOException 
	    {
			 
			// Attributes are passed as null, so the element holds only the stored string, which
			// may be null.
			context.serialize(qname,null,idooxJavaMappingComN2BbManagerWebserviceCommonServiceException);
		}
  	
  }
