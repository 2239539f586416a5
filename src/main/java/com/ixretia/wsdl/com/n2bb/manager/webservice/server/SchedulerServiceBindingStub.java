/*
 * Turns each SchedulerService method into one SOAP RPC call. Every public method hands its
 * operation name and arguments to invoke, which builds a new Axis Call to the endpoint given to
 * the constructor, registers the bean types and the fault class, sends the call, and casts the
 * reply back. The only shared state is the endpoint URL and the owning Service, both set once in
 * the constructor. A fault sent by the service reaches the caller as the operation's registered
 * fault class, which is a RemoteException.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Catcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.CatcherGroup;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.PackageGroup;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.PitchItem;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Pitcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Provider;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common._package;

import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * SOAP binding of SchedulerService: each operation is one RPC/encoded call to the port's address.
 */
public class SchedulerServiceBindingStub extends Stub implements SchedulerService
{
    /**
     * The namespace of operation element names. invoke joins it with the operation name, so
     * schedule becomes the element schedule in this namespace.
     */
    private static final String OPERATION_NAMESPACE = "http://ixretia.com/wsdl/com/n2bb/manager/webservice/server/";

    /**
     * The namespace of the bean XML types. Each class in BEANS is mapped to a type of this
     * namespace.
     */
    private static final String TYPE_NAMESPACE = "http://ixretia.com/wsdl/com/n2bb/manager/webservice/common/";

    /**
     * The fault detail element that carries the service's error string, as Axis names it.
     */
    private static final QName FAULT_DETAIL = new QName("", "faultData");

    /**
     * The bean classes that invoke gives a serializer and a deserializer on every call. A class
     * left out here cannot be sent or read back as a bean.
     */
    private static final Class<?>[] BEANS = { Provider.class, _package.class, PackageGroup.class, Pitcher.class, Catcher.class, CatcherGroup.class, PitchItem.class };

    /**
     * Stores the address and the Axis Service in the fields inherited from Stub. invoke reads both
     * on every call.
     */
    public SchedulerServiceBindingStub(URL endpointURL, Service service)
    {
        this.service = service;
        this.cachedEndpoint = endpointURL;
    }

    /**
     * Calls the SchedulerService operation of that name and argument count, with the beans
     * registered and the operation's fault class known, so that a service fault reaches the caller
     * as that class; the result is converted to the operation's return type.
     */
    private Object invoke(String operation, Object... args) throws RemoteException
    {
        // Looks up the interface method by name and argument count. For example,
        // deleteScheduledPitchs with no arguments and with one array are told apart this way.
        // Every operation name passed here must match a SchedulerService method with that many
        // parameters, because the method's exceptions and return type are used below.
        Method method = null;
        for (Method candidate : SchedulerService.class.getMethods())
        {
            // If several methods share both name and arity, the last one getMethods returns wins.
            if (candidate.getName().equals(operation) && candidate.getParameterTypes().length == args.length)
            {
                method = candidate;
            }
        }
        // A new Call for each invocation keeps the operation name, fault and return class from
        // carrying over between operations. The cast relies on the constructor having taken an
        // Axis Service.
        Call call = new Call((Service) service);
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setOperationName(new QName(OPERATION_NAMESPACE, operation));
        for (Class<?> bean : BEANS)
        {
            // _package maps to the XML name package, because package is a Java keyword. The other
            // classes keep their simple names, for example PitchItem.
            QName type = new QName(TYPE_NAMESPACE, bean == _package.class ? "package" : bean.getSimpleName());
            call.registerTypeMapping(bean, type, new BeanSerializerFactory(bean, type), new BeanDeserializerFactory(bean, type));
        }
        // Registers the second exception declared by the interface method as the class for a
        // faultData detail that holds an xsd:string. This way a service fault arrives as that
        // class, carrying the string.
        call.addFault(FAULT_DETAIL, method.getExceptionTypes()[1], XMLType.XSD_STRING, false);
        // Makes Axis convert the reply to the method's return type, for example Long[] for
        // schedule, or void for the void operations.
        call.getOperation().setReturnClass(method.getReturnType());
        // Sends the arguments in order. The varargs call has already boxed the primitives, so
        // retryInterval goes as a Long and tryAsSoonPossible as a Boolean.
        return call.invoke(args);
    }

    public _package[] getPackages() throws RemoteException
    {
        return (_package[]) invoke("getPackages");
    }

    public Provider[] getProviders() throws RemoteException
    {
        return (Provider[]) invoke("getProviders");
    }

    public Long[] schedule(Long[] pitcherIds, Long[] catcherIds, Calendar scheduleTime, boolean tryAsSoonPossible, long retryInterval) throws RemoteException
    {
        // The two Long[] arrays go as two separate arguments because other arguments follow them.
        return (Long[]) invoke("schedule", pitcherIds, catcherIds, scheduleTime, tryAsSoonPossible, retryInterval);
    }

    public Long[] scheduleWithGroups(long pitcherGroupId, long catcherGroupId, Calendar scheduleTime, boolean tryAsSoonPossible, long retryInterval) throws RemoteException
    {
        return (Long[]) invoke("scheduleWithGroups", pitcherGroupId, catcherGroupId, scheduleTime, tryAsSoonPossible, retryInterval);
    }

    public Long[] reschedule(long id, Calendar scheduleTime) throws RemoteException
    {
        // id is boxed to a Long. The cast matches the return class set in invoke.
        return (Long[]) invoke("reschedule", id, scheduleTime);
    }

    public PitchItem[] getScheduledPitchs() throws RemoteException
    {
        return (PitchItem[]) invoke("getScheduledPitchs");
    }

    public PitchItem[] getAllScheduledPitchs(long[] pitchArray) throws RemoteException
    {
        // A long[] is not an Object[], so varargs sends it as the single argument. A Long[] passed
        // alone would instead be spread into its elements.
        return (PitchItem[]) invoke("getAllScheduledPitchs", pitchArray);
    }

    public PitchItem[] getAllScheduledPitchDetails(long[] pitchArray) throws RemoteException
    {
        return (PitchItem[]) invoke("getAllScheduledPitchDetails", pitchArray);
    }

    public Provider createProvider(String name) throws RemoteException
    {
        return (Provider) invoke("createProvider", name);
    }

    public void deleteProvider(long id) throws RemoteException
    {
        // Void operations discard invoke's result. Only a thrown fault or error signals failure.
        invoke("deleteProvider", id);
    }

    public PackageGroup createPackageGroup(long providerId, String name, Long[] packageIds) throws RemoteException
    {
        return (PackageGroup) invoke("createPackageGroup", providerId, name, packageIds);
    }

    public PackageGroup updatePackageGroup(long id, Long[] packagesIds, boolean replace) throws RemoteException
    {
        return (PackageGroup) invoke("updatePackageGroup", id, packagesIds, replace);
    }

    public void deletePackageGroup(long id) throws RemoteException
    {
        invoke("deletePackageGroup", id);
    }

    public _package[] getPackagesByProvider(long providerId) throws RemoteException
    {
        return (_package[]) invoke("getPackagesByProvider", providerId);
    }

    public _package[] getPackagesByPackageIds(long[] packageIds) throws RemoteException
    {
        return (_package[]) invoke("getPackagesByPackageIds", packageIds);
    }

    public Catcher createCatcher(String name, String address) throws RemoteException
    {
        return (Catcher) invoke("createCatcher", name, address);
    }

    public void deleteCatcher(long id, boolean force) throws RemoteException
    {
        invoke("deleteCatcher", id, force);
    }

    public Pitcher[] getPitchers() throws RemoteException
    {
        return (Pitcher[]) invoke("getPitchers");
    }

    public Catcher[] getCatchers() throws RemoteException
    {
        return (Catcher[]) invoke("getCatchers");
    }

    public PackageGroup[] getPackageGroups() throws RemoteException
    {
        return (PackageGroup[]) invoke("getPackageGroups");
    }

    public CatcherGroup createCatcherGroup(String name, Long[] catcherIds) throws RemoteException
    {
        return (CatcherGroup) invoke("createCatcherGroup", name, catcherIds);
    }

    public CatcherGroup updateCatcherGroup(long id, Long[] catchersIds, boolean replace) throws RemoteException
    {
        return (CatcherGroup) invoke("updateCatcherGroup", id, catchersIds, replace);
    }

    public void deleteCatcherGroup(long id, boolean force) throws RemoteException
    {
        invoke("deleteCatcherGroup", id, force);
    }

    public CatcherGroup[] getCatcherGroups() throws RemoteException
    {
        return (CatcherGroup[]) invoke("getCatcherGroups");
    }

    public void deleteScheduledPitchs() throws RemoteException
    {
        invoke("deleteScheduledPitchs");
    }

    public void deleteScheduledPitchs(long[] pitchArray) throws RemoteException
    {
        // Uses the same operation name as the no-argument overload. invoke tells the two apart by
        // this single argument.
        invoke("deleteScheduledPitchs", pitchArray);
    }
}
