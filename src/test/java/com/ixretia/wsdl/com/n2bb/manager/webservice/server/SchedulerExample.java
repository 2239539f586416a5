package com.ixretia.wsdl.com.n2bb.manager.webservice.server;

import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Catcher;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common.Provider;
import com.ixretia.wsdl.com.n2bb.manager.webservice.common._package;

import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Example: lists the packages, creates a provider and a catcher, and schedules the first package
 * to that catcher, against the service at the address given as the first argument, or the default.
 */
public class SchedulerExample
{
    public static void main(String[] args) throws Exception
    {
        JavaServiceLocator locator = new JavaServiceLocator();
        // A first argument replaces the locator's default address, which is otherwise used
        // unchanged.
        SchedulerService scheduler = locator.getSchedulerService(new URL(args.length > 0 ? args[0] : locator.getSchedulerServiceAddress()));
        _package[] packages = scheduler.getPackages();
        for (_package p : packages)
        {
            System.out.println("package " + p.getId() + ": " + p.getName() + " of provider " + p.getProviderId());
        }
        // Each run creates a new provider and catcher. Nothing here deletes them, so repeated runs
        // against one service accumulate them.
        Provider provider = scheduler.createProvider("Example provider");
        System.out.println("created provider " + provider.getId() + ": " + provider.getName());
        Catcher catcher = scheduler.createCatcher("Example catcher", "catcher.example");
        System.out.println("created catcher " + catcher.getId() + ": " + catcher.getName() + " at " + catcher.getAddress());
        // Needs at least one package, or packages[0] throws ArrayIndexOutOfBoundsException.
        // Schedules one package to one catcher, for now, retrying as soon as possible.
        Long[] pitches = scheduler.schedule(new Long[] { packages[0].getId() }, new Long[] { catcher.getId() }, Calendar.getInstance(), true, 60000);
        System.out.println("scheduled pitches " + Arrays.toString(pitches));
    }
}
