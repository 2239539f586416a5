/*
 * A serializable bean that ties a group id and name to one provider id and a list of package ids.
 * Each field has a plain getter and setter, and none of them checks its value.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.common;

import java.io.Serializable;

/**
 * A named group of one provider's packages.
 */
public class PackageGroup implements Serializable
{
    private long id;
    /**
     * A plain id rather than a Provider object, so nothing here checks that the provider exists.
     */
    private long providerId;
    private String name;
    /**
     * The setter stores the array reference as given. Its boxed elements may be null, unlike the
     * primitive ids.
     */
    private Long[] packageIds;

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

    public Long[] getPackageIds()
    {
        return packageIds;
    }

    public void setPackageIds(Long[] packageIds)
    {
        this.packageIds = packageIds;
    }
}
