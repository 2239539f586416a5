/*
 * Remote interface listing the scheduler operations a client calls on the stub that JavaService
 * returns. The operations read packages, providers, pitchers, catchers, groups and scheduled
 * pitches; they create, update and delete providers, catchers and groups; and they schedule work.
 * Every method declares RemoteException for transport failures, plus a fault class of its own that
 * extends AxisFault. A caller can therefore tell from the exception type which operation failed.
 * Some id arrays use boxed Long elements and others primitive long, so callers must build the
 * matching array type for each method.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Catcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.CatcherGroup;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.PackageGroup;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.PitchItem;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Pitcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Provider;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common._package;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Calendar;

public interface SchedulerService extends Remote 
{
    /**
     * Takes no filter and returns every package as the service reports it; the provider-filtered
     * and id-filtered reads come further down.
     */
    public _package[] getPackages() throws RemoteException, SchedulerService_getPackages_comN2BbManagerWebserviceCommonServiceException_Fault;

    public Provider[] getProviders() throws RemoteException, SchedulerService_getProviders_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * Pitcher and catcher ids are boxed Long arrays, so a client can put null elements in them,
     * which a primitive array would reject at compile time. The schedule time, the flag and the
     * retry interval are sent unchanged, and the result is a Long array.
     */
    public Long[] schedule(Long[] pitcherIds, Long[] catcherIds, Calendar scheduleTime, boolean tryAsSoonPossible, long retryInterval) throws RemoteException, SchedulerService_schedule_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * Group form of schedule: single primitive group ids replace the two id arrays, and the time,
     * flag and retry parameters are the same as in schedule.
     */
    public Long[] scheduleWithGroups(long pitcherGroupId, long catcherGroupId, Calendar scheduleTime, boolean tryAsSoonPossible, long retryInterval) throws RemoteException, SchedulerService_scheduleWithGroups_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * Takes one id but returns a Long array, so callers must read the result as a list of ids, not
     * a single value.
     */
    public Long[] reschedule(long id, Calendar scheduleTime) throws RemoteException, SchedulerService_reschedule_comN2BbManagerWebserviceCommonServiceException_Fault;

    public PitchItem[] getScheduledPitchs() throws RemoteException, SchedulerService_getScheduledPitchs_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * Takes a primitive long array of pitch ids. It has the same signature shape as the next
     * method, so only the name and the fault type separate the two.
     */
    public PitchItem[] getAllScheduledPitchs(long[] pitchArray) throws RemoteException, SchedulerService_getAllScheduledPitchs_comN2BbManagerWebserviceCommonServiceException_Fault;

    public PitchItem[] getAllScheduledPitchDetails(long[] pitchArray) throws RemoteException, SchedulerService_getAllScheduledPitchDetails_comN2BbManagerWebserviceCommonServiceException_Fault;

    public Provider createProvider(String name) throws RemoteException, SchedulerService_createProvider_comN2BbManagerWebserviceCommonServiceException_Fault;

    public void deleteProvider(long id) throws RemoteException, SchedulerService_deleteProvider_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * Creating a package group needs a primitive provider id and a boxed Long array of package
     * ids, unlike getPackagesByPackageIds, which takes primitive longs.
     */
    public PackageGroup createPackageGroup(long providerId, String name, Long[] packageIds) throws RemoteException, SchedulerService_createPackageGroup_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * The replace flag is passed to the service as given; this interface does not fix how it
     * changes the current members.
     */
    public PackageGroup updatePackageGroup(long id, Long[] packagesIds, boolean replace) throws RemoteException, SchedulerService_updatePackageGroup_comN2BbManagerWebserviceCommonServiceException_Fault;

    public void deletePackageGroup(long id) throws RemoteException, SchedulerService_deletePackageGroup_comN2BbManagerWebserviceCommonServiceException_Fault;

    public _package[] getPackagesByProvider(long providerId) throws RemoteException, SchedulerService_getPackagesByProvider_comN2BbManagerWebserviceCommonServiceException_Fault;

    public _package[] getPackagesByPackageIds(long[] packageIds) throws RemoteException, SchedulerService_getPackagesByPackageIds_comN2BbManagerWebserviceCommonServiceException_Fault;

    public Catcher createCatcher(String name, String address) throws RemoteException, SchedulerService_createCatcher_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * The force flag is sent as given, as in deleteCatcherGroup; what it overrides is decided on
     * the service side.
     */
    public void deleteCatcher(long id, boolean force) throws RemoteException, SchedulerService_deleteCatcher_comN2BbManagerWebserviceCommonServiceException_Fault;

    public Pitcher[] getPitchers() throws RemoteException, SchedulerService_getPitchers_comN2BbManagerWebserviceCommonServiceException_Fault;

    public Catcher[] getCatchers() throws RemoteException, SchedulerService_getCatchers_comN2BbManagerWebserviceCommonServiceException_Fault;

    public PackageGroup[] getPackageGroups() throws RemoteException, SchedulerService_getPackageGroups_comN2BbManagerWebserviceCommonServiceException_Fault;

    public CatcherGroup createCatcherGroup(String name, Long[] catcherIds) throws RemoteException, SchedulerService_createCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * Same pattern as updatePackageGroup: a primitive group id, boxed Long member ids and a
     * replace flag sent through unchanged.
     */
    public CatcherGroup updateCatcherGroup(long id, Long[] catchersIds, boolean replace) throws RemoteException, SchedulerService_updateCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault;

    public void deleteCatcherGroup(long id, boolean force) throws RemoteException, SchedulerService_deleteCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault;

    public CatcherGroup[] getCatcherGroups() throws RemoteException, SchedulerService_getCatcherGroups_comN2BbManagerWebserviceCommonServiceException_Fault;

    /**
     * Overloaded with the next method. The no-argument form throws the _1 fault class and the
     * array form throws the _2 fault class, so the two overloads stay distinct on the wire.
     */
    public void deleteScheduledPitchs() throws RemoteException, SchedulerService_deleteScheduledPitchs_1_comN2BbManagerWebserviceCommonServiceException_Fault;

    public void deleteScheduledPitchs(long[] pitchArray) throws RemoteException, SchedulerService_deleteScheduledPitchs_2_comN2BbManagerWebserviceCommonServiceException_Fault;
}
