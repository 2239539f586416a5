package com.ixretia.wsdl.com.n2bb.manager.webservice.common;

import java.io.Serializable;

/**
 * A package of content offered by a provider; its XML type name is package.
 */
public class _package implements Serializable
{
    /**
     * package is a Java keyword, hence the underscore. The stub special-cases this class so that
     * its XML type stays package.
     */
    private long id;
    private long providerId;
    private String name;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public long getProviderId()
    {
        return providerId;
    }

    public void setProviderId(long providerId)
    {
        this.providerId = providerId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
