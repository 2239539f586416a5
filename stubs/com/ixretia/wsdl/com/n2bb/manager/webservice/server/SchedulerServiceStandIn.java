/*
 * Serves the SchedulerService calls from maps seeded with two providers and five packages, so ids
 * 1 to 7 are taken before any create. An unknown id or empty name comes back as the named
 * operation's own fault class, found by reflection, carrying only the error string.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Catcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.CatcherGroup;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.PackageGroup;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.PitchItem;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Pitcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Provider;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common._package;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;

/**
 * Stand-in of the remote scheduler service, which commands the real pitchers and catchers and
 * can't be had here. It keeps everything in memory, with ids from one counter, and is deployed by
 * server-config.wsdd beside it. A pitcher is a package ready to pitch.
 */
public class SchedulerServiceStandIn implements SchedulerService
{
    private long nextId = 1;

    private final Map<Long, Provider> providers = new LinkedHashMap<Long, Provider>();

    private final Map<Long, _package> packages = new LinkedHashMap<Long, _package>();

    private final Map<Long, PackageGroup> packageGroups = new LinkedHashMap<Long, PackageGroup>();

    private final Map<Long, Catcher> catchers = new LinkedHashMap<Long, Catcher>();

    private final Map<Long, CatcherGroup> catcherGroups = new LinkedHashMap<Long, CatcherGroup>();

    private final Map<Long, PitchItem> pitches = new LinkedHashMap<Long, PitchItem>();

    public SchedulerServiceStandIn()
    {
        String[][] seed = { { "Northwind Media", "News", "Weather", "Sport" }, { "Blue Harbor Films", "Drama", "Documentaries" } };
        for (String[] names : seed)
        {
            Provider provider = new Provider();
            provider.setId(nextId++);
            provider.setName(names[0]);
            providers.put(provider.getId(), provider);
            for (int i = 1; i < names.length; i++)
            {
                _package p = new _package();
                p.setId(nextId++);
                p.setProviderId(provider.getId());
                p.setName(names[i]);
                packages.put(p.getId(), p);
            }
        }
    }

    /**
     * Builds the operation's own fault class with the service's error string, which is all that
     * the fault carries: Axis's own exceptionName hint is taken out.
     */
    private static RemoteException fault(String operation, String error)
    {
        try
        {
            AxisFault fault = (AxisFault) Class.forName(SchedulerService.class.getName() + "_" + operation + "_comN2BbManagerWebserviceCommonServiceException_Fault").getConstructor(String.class).newInstance(error);
            fault.removeFaultDetail(Constants.QNAME_FAULTDETAIL_EXCEPTIONNAME);
            return fault;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T known(Map<Long, T> items, long id, String operation) throws RemoteException
    {
        T item = items.get(id);
        if (item == null)
        {
            throw fault(operation, "unknown id " + id);
        }
        return item;
    }

    private static <T> List<T> known(Map<Long, T> items, Long[] ids, String operation) throws RemoteException
    {
        List<T> found = new ArrayList<T>();
        for (Long id : ids)
        {
            found.add(known(items, id, operation));
        }
        return found;
    }

    private static Long[] boxed(long[] ids)
    {
        Long[] boxed = new Long[ids.length];
        for (int i = 0; i < ids.length; i++)
        {
            boxed[i] = ids[i];
        }
        return boxed;
    }

    private static String named(String name, String operation) throws RemoteException
    {
        if (name == null || name.isEmpty())
        {
            throw fault(operation, "empty name");
        }
        return name;
    }

    private static Long[] members(Long[] current, Long[] given, boolean replace)
    {
        Set<Long> members = new LinkedHashSet<Long>(replace ? Arrays.<Long>asList() : Arrays.asList(current));
        members.addAll(Arrays.asList(given));
        return members.toArray(new Long[members.size()]);
    }

    private Long[] pitch(Long[] pitcherIds, Long[] catcherIds, Calendar scheduleTime, boolean tryAsSoonPossible, long retryInterval)
    {
        List<Long> ids = new ArrayList<Long>();
        for (Long pitcherId : pitcherIds)
        {
            for (Long catcherId : catcherIds)
            {
                PitchItem item = new PitchItem();
                item.setId(nextId++);
                item.setPitcherId(pitcherId);
                item.setCatcherId(catcherId);
                item.setScheduleTime(scheduleTime);
                item.setTryAsSoonPossible(tryAsSoonPossible);
                item.setRetryInterval(retryInterval);
                pitches.put(item.getId(), item);
                ids.add(item.getId());
            }
        }
        return ids.toArray(new Long[ids.size()]);
    }

    public _package[] getPackages()
    {
        return packages.values().toArray(new _package[0]);
    }

    public Provider[] getProviders()
    {
        return providers.values().toArray(new Provider[0]);
    }

    public Long[] schedule(Long[] pitcherIds, Long[] catcherIds, Calendar scheduleTime, boolean tryAsSoonPossible, long retryInterval) throws RemoteException
    {
        known(packages, pitcherIds, "schedule");
        known(catchers, catcherIds, "schedule");
        return pitch(pitcherIds, catcherIds, scheduleTime, tryAsSoonPossible, retryInterval);
    }

    public Long[] scheduleWithGroups(long pitcherGroupId, long catcherGroupId, Calendar scheduleTime, boolean tryAsSoonPossible, long retryInterval) throws RemoteException
    {
        PackageGroup pitcherGroup = known(packageGroups, pitcherGroupId, "scheduleWithGroups");
        CatcherGroup catcherGroup = known(catcherGroups, catcherGroupId, "scheduleWithGroups");
        return pitch(pitcherGroup.getPackageIds(), catcherGroup.getCatcherIds(), scheduleTime, tryAsSoonPossible, retryInterval);
    }

    public Long[] reschedule(long id, Calendar scheduleTime) throws RemoteException
    {
        known(pitches, id, "reschedule").setScheduleTime(scheduleTime);
        return new Long[] { id };
    }

    public PitchItem[] getScheduledPitchs()
    {
        return pitches.values().toArray(new PitchItem[0]);
    }

    public PitchItem[] getAllScheduledPitchs(long[] pitchArray) throws RemoteException
    {
        return known(pitches, boxed(pitchArray), "getAllScheduledPitchs").toArray(new PitchItem[0]);
    }

    public PitchItem[] getAllScheduledPitchDetails(long[] pitchArray) throws RemoteException
    {
        return known(pitches, boxed(pitchArray), "getAllScheduledPitchDetails").toArray(new PitchItem[0]);
    }

    public Provider createProvider(String name) throws RemoteException
    {
        Provider provider = new Provider();
        provider.setName(named(name, "createProvider"));
        provider.setId(nextId++);
        providers.put(provider.getId(), provider);
        return provider;
    }

    public void deleteProvider(long id) throws RemoteException
    {
        known(providers, id, "deleteProvider");
        providers.remove(id);
    }

    public PackageGroup createPackageGroup(long providerId, String name, Long[] packageIds) throws RemoteException
    {
        PackageGroup group = new PackageGroup();
        group.setName(named(name, "createPackageGroup"));
        known(providers, providerId, "createPackageGroup");
        known(packages, packageIds, "createPackageGroup");
        group.setProviderId(providerId);
        group.setPackageIds(packageIds);
        group.setId(nextId++);
        packageGroups.put(group.getId(), group);
        return group;
    }

    public PackageGroup updatePackageGroup(long id, Long[] packagesIds, boolean replace) throws RemoteException
    {
        PackageGroup group = known(packageGroups, id, "updatePackageGroup");
        known(packages, packagesIds, "updatePackageGroup");
        group.setPackageIds(members(group.getPackageIds(), packagesIds, replace));
        return group;
    }

    public void deletePackageGroup(long id) throws RemoteException
    {
        known(packageGroups, id, "deletePackageGroup");
        packageGroups.remove(id);
    }

    public _package[] getPackagesByProvider(long providerId) throws RemoteException
    {
        known(providers, providerId, "getPackagesByProvider");
        List<_package> found = new ArrayList<_package>();
        for (_package p : packages.values())
        {
            if (p.getProviderId() == providerId)
            {
                found.add(p);
            }
        }
        return found.toArray(new _package[0]);
    }

    public _package[] getPackagesByPackageIds(long[] packageIds) throws RemoteException
    {
        return known(packages, boxed(packageIds), "getPackagesByPackageIds").toArray(new _package[0]);
    }

    public Catcher createCatcher(String name, String address) throws RemoteException
    {
        Catcher catcher = new Catcher();
        catcher.setName(named(name, "createCatcher"));
        catcher.setAddress(address);
        catcher.setId(nextId++);
        catchers.put(catcher.getId(), catcher);
        return catcher;
    }

    /**
     * A catcher still in a group or a scheduled pitch is refused unless force, which takes it out
     * of its groups and drops its pitches.
     */
    public void deleteCatcher(long id, boolean force) throws RemoteException
    {
        known(catchers, id, "deleteCatcher");
        boolean inUse = false;
        for (CatcherGroup group : catcherGroups.values())
        {
            List<Long> members = new ArrayList<Long>(Arrays.asList(group.getCatcherIds()));
            inUse |= members.remove(id);
            if (force)
            {
                group.setCatcherIds(members.toArray(new Long[members.size()]));
            }
        }
        for (PitchItem item : new ArrayList<PitchItem>(pitches.values()))
        {
            if (item.getCatcherId() == id)
            {
                inUse = true;
                if (force)
                {
                    pitches.remove(item.getId());
                }
            }
        }
        if (inUse && !force)
        {
            throw fault("deleteCatcher", "catcher " + id + " is in use");
        }
        catchers.remove(id);
    }

    public Pitcher[] getPitchers()
    {
        List<Pitcher> pitchers = new ArrayList<Pitcher>();
        for (_package p : packages.values())
        {
            Pitcher pitcher = new Pitcher();
            pitcher.setId(p.getId());
            pitcher.setName(p.getName());
            pitchers.add(pitcher);
        }
        return pitchers.toArray(new Pitcher[0]);
    }

    public Catcher[] getCatchers()
    {
        return catchers.values().toArray(new Catcher[0]);
    }

    public PackageGroup[] getPackageGroups()
    {
        return packageGroups.values().toArray(new PackageGroup[0]);
    }

    public CatcherGroup createCatcherGroup(String name, Long[] catcherIds) throws RemoteException
    {
        CatcherGroup group = new CatcherGroup();
        group.setName(named(name, "createCatcherGroup"));
        known(catchers, catcherIds, "createCatcherGroup");
        group.setCatcherIds(catcherIds);
        group.setId(nextId++);
        catcherGroups.put(group.getId(), group);
        return group;
    }

    public CatcherGroup updateCatcherGroup(long id, Long[] catchersIds, boolean replace) throws RemoteException
    {
        CatcherGroup group = known(catcherGroups, id, "updateCatcherGroup");
        known(catchers, catchersIds, "updateCatcherGroup");
        group.setCatcherIds(members(group.getCatcherIds(), catchersIds, replace));
        return group;
    }

    public void deleteCatcherGroup(long id, boolean force) throws RemoteException
    {
        CatcherGroup group = known(catcherGroups, id, "deleteCatcherGroup");
        if (group.getCatcherIds().length > 0 && !force)
        {
            throw fault("deleteCatcherGroup", "catcher group " + id + " still has catchers");
        }
        catcherGroups.remove(id);
    }

    public CatcherGroup[] getCatcherGroups()
    {
        return catcherGroups.values().toArray(new CatcherGroup[0]);
    }

    public void deleteScheduledPitchs()
    {
        pitches.clear();
    }

    public void deleteScheduledPitchs(long[] pitchArray) throws RemoteException
    {
        Long[] ids = boxed(pitchArray);
        known(pitches, ids, "deleteScheduledPitchs_2");
        pitches.keySet().removeAll(Arrays.asList(ids));
    }
}
