/*
 * One SimpleAxisServer on a free port and one port proxy serve every test in the class, so the
 * tests need the service to keep its state between calls, and objects left by one test may still
 * be there in the next. Membership checks with contains hold whatever earlier tests left; the
 * exact counts are taken on a call's own result, on packages, which no test creates, or on the
 * pitch list right after it is cleared. The tests lean on seeded data: at least two packages, and
 * the first package's provider owning at least two.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Catcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.CatcherGroup;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.PackageGroup;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.PitchItem;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Pitcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Provider;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common._package;

import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.apache.axis.client.Stub;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs every job through JavaServiceLocator against the stand-in service, hosted in-process by
 * SimpleAxisServer with stubs/server-config.wsdd.
 */
public class SchedulerServiceTest
{
    /**
     * Both fields are set once in startService and shared by all tests; the server is stopped
     * after the last one.
     */
    private static SimpleAxisServer server;

    private static SchedulerService scheduler;

    @BeforeClass
    public static void startService() throws Exception
    {
        server = new SimpleAxisServer();
        // Port 0 makes the OS pick a free port, so the run does not depend on 8080 being free; the
        // URL below reads back the port actually bound.
        server.setServerSocket(new ServerSocket(0));
        // Runs the server on a daemon thread, so it does not keep the JVM alive if stopService is
        // never reached.
        server.start(true);
        // Same path as the locator's default address; only host and port differ.
        URL url = new URL("http://localhost:" + server.getServerSocket().getLocalPort() + "/axis/services/SchedulerService");
        scheduler = new JavaServiceLocator().getSchedulerService(url);
    }

    @AfterClass
    public static void stopService()
    {
        server.stop();
    }

    /**
     * Method.invoke boxes a primitive long return, so the cast to Long works whether a bean's
     * getId returns long or Long. The list keeps array order, which the list equality in
     * listsOnePitcherPerPackage relies on.
     */
    private static List<Long> ids(Object[] beans) throws Exception
    {
        List<Long> ids = new ArrayList<Long>();
        for (Object bean : beans)
        {
            ids.add((Long) bean.getClass().getMethod("getId").invoke(bean));
        }
        return ids;
    }

    private static Calendar at(int year)
    {
        Calendar time = Calendar.getInstance();
        // clear() zeroes every field, seconds and milliseconds included, so two calls with the
        // same year give the same getTimeInMillis, which the schedule-time checks compare.
        time.clear();
        time.set(year, Calendar.JUNE, 1, 12, 0);
        return time;
    }

    @Test
    public void obtainsPortBoundToTheDefaultOrGivenAddress() throws Exception
    {
        JavaService locator = new JavaServiceLocator();
        assertEquals("http://localhost:8080/axis/services/SchedulerService", locator.getSchedulerServiceAddress());
        // The default-bound stub is only inspected through its endpoint property, never called;
        // the live call below goes through the shared proxy.
        assertEquals(locator.getSchedulerServiceAddress(), ((Stub) locator.getSchedulerService())._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        assertTrue(scheduler.getProviders().length > 0);
    }

    @Test
    public void browsesPackages() throws Exception
    {
        _package[] all = scheduler.getPackages();
        // Needs at least two packages, since all[1] is read below.
        long providerId = all[0].getProviderId();
        _package[] byProvider = scheduler.getPackagesByProvider(providerId);
        assertTrue(ids(byProvider).contains(all[0].getId()));
        for (_package p : byProvider)
        {
            assertEquals(providerId, p.getProviderId());
        }
        // Unlike schedule and the group calls, which take Long[], this lookup takes primitive
        // long[].
        _package[] byIds = scheduler.getPackagesByPackageIds(new long[] { all[1].getId() });
        assertEquals(1, byIds.length);
        assertEquals(all[1].getName(), byIds[0].getName());
    }

    @Test
    public void createsAndDeletesProviders() throws Exception
    {
        Provider provider = scheduler.createProvider("Lakeside");
        assertEquals("Lakeside", provider.getName());
        assertTrue(ids(scheduler.getProviders()).contains(provider.getId()));
        scheduler.deleteProvider(provider.getId());
        assertFalse(ids(scheduler.getProviders()).contains(provider.getId()));
    }

    @Test
    public void managesPackageGroupsAddingOrReplacing() throws Exception
    {
        _package[] packages = scheduler.getPackagesByProvider(scheduler.getPackages()[0].getProviderId());
        Long first = packages[0].getId(), second = packages[1].getId();
        PackageGroup group = scheduler.createPackageGroup(packages[0].getProviderId(), "Evening", new Long[] { first });
        // Adding without replace keeps the current order and appends only new ids: [first] plus
        // [second, first] gives [first, second], the repeated first being dropped.
        assertArrayEquals(new Long[] { first, second }, scheduler.updatePackageGroup(group.getId(), new Long[] { second, first }, false).getPackageIds());
        // Replace discards the current members, leaving just [second].
        assertArrayEquals(new Long[] { second }, scheduler.updatePackageGroup(group.getId(), new Long[] { second }, true).getPackageIds());
        assertTrue(ids(scheduler.getPackageGroups()).contains(group.getId()));
        scheduler.deletePackageGroup(group.getId());
        assertFalse(ids(scheduler.getPackageGroups()).contains(group.getId()));
    }

    @Test
    public void createsAndDeletesCatchers() throws Exception
    {
        Catcher catcher = scheduler.createCatcher("Roof", "roof.local");
        assertEquals("roof.local", catcher.getAddress());
        assertTrue(ids(scheduler.getCatchers()).contains(catcher.getId()));
        // force can be false here because this catcher is in no group and has no pitch.
        scheduler.deleteCatcher(catcher.getId(), false);
        assertFalse(ids(scheduler.getCatchers()).contains(catcher.getId()));
    }

    @Test
    public void managesCatcherGroupsAddingOrReplacing() throws Exception
    {
        Long first = scheduler.createCatcher("East", "east.local").getId();
        Long second = scheduler.createCatcher("West", "west.local").getId();
        CatcherGroup group = scheduler.createCatcherGroup("Coast", new Long[] { first });
        // Same merge as for package groups: [first] plus [second] gives [first, second]; replacing
        // then leaves [second].
        assertArrayEquals(new Long[] { first, second }, scheduler.updateCatcherGroup(group.getId(), new Long[] { second }, false).getCatcherIds());
        assertArrayEquals(new Long[] { second }, scheduler.updateCatcherGroup(group.getId(), new Long[] { second }, true).getCatcherIds());
        assertTrue(ids(scheduler.getCatcherGroups()).contains(group.getId()));
        // The group still holds second, so a delete without force would be refused.
        scheduler.deleteCatcherGroup(group.getId(), true);
        assertFalse(ids(scheduler.getCatcherGroups()).contains(group.getId()));
    }

    @Test
    public void listsOnePitcherPerPackage() throws Exception
    {
        Pitcher[] pitchers = scheduler.getPitchers();
        _package[] packages = scheduler.getPackages();
        // Equal lists mean one pitcher per package, with the same ids in the same order.
        assertEquals(ids(packages), ids(pitchers));
        assertEquals(packages[0].getName(), pitchers[0].getName());
    }

    @Test
    public void schedulesReschedulesAndLooksUpPitches() throws Exception
    {
        _package[] packages = scheduler.getPackages();
        Long catcher = scheduler.createCatcher("North", "north.local").getId();
        // One package times one catcher gives one pitch.
        Long[] scheduled = scheduler.schedule(new Long[] { packages[0].getId() }, new Long[] { catcher }, at(2030), true, 5000);
        assertEquals(1, scheduled.length);
        PackageGroup pitchers = scheduler.createPackageGroup(packages[0].getProviderId(), "Morning", new Long[] { packages[0].getId(), packages[1].getId() });
        CatcherGroup catchers = scheduler.createCatcherGroup("North only", new Long[] { catcher });
        // Two packages times one catcher give two pitches, created package by package, so
        // grouped[1] is the pitch of packages[1], as checked at the end.
        Long[] grouped = scheduler.scheduleWithGroups(pitchers.getId(), catchers.getId(), at(2031), false, 0);
        assertEquals(2, grouped.length);
        // reschedule returns a one-element array holding the pitch's own id, so it equals the
        // one-element scheduled.
        assertArrayEquals(scheduled, scheduler.reschedule(scheduled[0], at(2032)));

        // The list may also hold pitches made by other tests, hence containsAll.
        assertTrue(ids(scheduler.getScheduledPitchs()).containsAll(Arrays.asList(grouped)));
        PitchItem item = scheduler.getAllScheduledPitchs(new long[] { scheduled[0] })[0];
        assertEquals(packages[0].getId(), item.getPitcherId());
        assertEquals(catcher.longValue(), item.getCatcherId());
        // Compares instants only; Calendar.equals also compares settings such as the time zone,
        // which the trip through SOAP need not keep.
        assertEquals(at(2032).getTimeInMillis(), item.getScheduleTime().getTimeInMillis());
        // Rescheduling changed only the time; the flag and retry interval given to schedule are
        // still there.
        assertTrue(item.isTryAsSoonPossible());
        assertEquals(5000, item.getRetryInterval());
        PitchItem detail = scheduler.getAllScheduledPitchDetails(new long[] { grouped[1] })[0];
        assertEquals(packages[1].getId(), detail.getPitcherId());
        assertEquals(at(2031).getTimeInMillis(), detail.getScheduleTime().getTimeInMillis());
    }

    @Test
    public void deletesTheGivenPitchesOrAll() throws Exception
    {
        Long catcher = scheduler.createCatcher("South", "south.local").getId();
        // Two packages times one catcher give two pitches.
        Long[] pitches = scheduler.schedule(new Long[] { scheduler.getPackages()[0].getId(), scheduler.getPackages()[1].getId() }, new Long[] { catcher }, at(2030), false, 0);
        scheduler.deleteScheduledPitchs(new long[] { pitches[0] });
        List<Long> left = ids(scheduler.getScheduledPitchs());
        assertFalse(left.contains(pitches[0]));
        assertTrue(left.contains(pitches[1]));
        // The no-argument overload clears every pitch, including those left by other tests.
        scheduler.deleteScheduledPitchs();
        assertEquals(0, scheduler.getScheduledPitchs().length);
    }

    @Test
    public void serviceErrorReachesCallerAsTheOperationsOwnFault() throws Exception
    {
        try
        {
            // An empty name is refused; catching the operation's own fault class, not AxisFault,
            // shows the error reaches the caller typed per operation.
            scheduler.createProvider("");
            fail();
        }
        catch (SchedulerService_createProvider_comN2BbManagerWebserviceCommonServiceException_Fault e)
        {
            assertEquals("empty name", e.getIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException());
        }
        try
        {
            // Ids count up from 1, so -2 is never issued; this overload's fault class carries the
            // _2 suffix that tells it apart from the no-argument one.
            scheduler.deleteScheduledPitchs(new long[] { -2 });
            fail();
        }
        catch (SchedulerService_deleteScheduledPitchs_2_comN2BbManagerWebserviceCommonServiceException_Fault e)
        {
            assertEquals("unknown id -2", e.getIdooxJavaMappingComN2BbManagerWebserviceCommonServiceException());
        }
    }

    @Test
    public void forceFlagDecidesWhetherWhatIsInUseIsDeleted() throws Exception
    {
        Long catcher = scheduler.createCatcher("Hill", "hill.local").getId();
        CatcherGroup group = scheduler.createCatcherGroup("Hills", new Long[] { catcher });
        Long[] pitches = scheduler.schedule(new Long[] { scheduler.getPackages()[0].getId() }, new Long[] { catcher }, at(2030), false, 0);
        try
        {
            // Refused because the group still has the catcher.
            scheduler.deleteCatcherGroup(group.getId(), false);
            fail();
        }
        catch (SchedulerService_deleteCatcherGroup_comN2BbManagerWebserviceCommonServiceException_Fault expected)
        {
        }
        try
        {
            // Refused because the catcher is in a group and has a pitch; a refused call changes
            // neither, so the forced call below still finds both.
            scheduler.deleteCatcher(catcher, false);
            fail();
        }
        catch (SchedulerService_deleteCatcher_comN2BbManagerWebserviceCommonServiceException_Fault expected)
        {
        }
        // Forcing takes the catcher out of the group and drops its pitch.
        scheduler.deleteCatcher(catcher, true);
        assertFalse(ids(scheduler.getScheduledPitchs()).contains(pitches[0]));
        // The group is now empty, so deleting it without force succeeds.
        scheduler.deleteCatcherGroup(group.getId(), false);
        assertFalse(ids(scheduler.getCatcherGroups()).contains(group.getId()));
    }
}
