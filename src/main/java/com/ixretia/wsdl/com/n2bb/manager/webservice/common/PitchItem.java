/*
 * A serializable bean for one scheduled pitch. It holds its own id, the ids of its pitcher and
 * catcher, the scheduled time, an as-soon-as-possible flag and a retry interval. Every field has a
 * plain getter and setter with no checks.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.common;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One scheduled pitch of a pitcher to a catcher.
 */
public class PitchItem implements Serializable
{
    private long id;
    /**
     * Both ids are bare longs, not objects, and default to 0 until they are set.
     */
    private long pitcherId;
    private long catcherId;
    /**
     * Calendar is mutable and is stored by reference, so a caller that changes its Calendar
     * afterwards also changes this item's time.
     */
    private Calendar scheduleTime;
    private boolean tryAsSoonPossible;
    /**
     * Stored as given. The bean attaches no unit or range to it.
     */
    private long retryInterval;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public long getPitcherId()
    {
        return pitcherId;
    }

    public void setPitcherId(long pitcherId)
    {
        this.pitcherId = pitcherId;
    }

    public long getCatcherId()
    {
        return catcherId;
    }

    public void setCatcherId(long catcherId)
    {
        this.catcherId = catcherId;
    }

    public Calendar getScheduleTime()
    {
        return scheduleTime;
    }

    public void setScheduleTime(Calendar scheduleTime)
    {
        this.scheduleTime = scheduleTime;
    }

    public boolean isTryAsSoonPossible()
    {
        return tryAsSoonPossible;
    }

    public void setTryAsSoonPossible(boolean tryAsSoonPossible)
    {
        this.tryAsSoonPossible = tryAsSoonPossible;
    }

    public long getRetryInterval()
    {
        return retryInterval;
    }

    public void setRetryInterval(long retryInterval)
    {
        this.retryInterval = retryInterval;
    }
}
