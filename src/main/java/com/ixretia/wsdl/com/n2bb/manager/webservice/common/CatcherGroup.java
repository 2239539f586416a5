package com.ixretia.wsdl.com.n2bb.manager.webservice.common;

import java.io.Serializable;

/**
 * A named group of catchers.
 */
public class CatcherGroup implements Serializable
{
    private long id;
    private String name;
    /**
     * The array is stored by reference, so later writes to the caller's array show through this
     * bean. Its Long elements may be null.
     */
    private Long[] catcherIds;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Long[] getCatcherIds()
    {
        return catcherIds;
    }

    public void setCatcherIds(Long[] catcherIds)
    {
        this.catcherIds = catcherIds;
    }
}
