package com.lorvoto.edi.restapi.examples;

import com.lorvoto.shared.config.AppConfig;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import java.io.IOException;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.io.support.ResourcePropertySource;

/**
 * This example uses the service side's shared library (002_com) as its caller does: a Spring context
 * that registers AppConfig and scans com.lorvoto.shared, with the settings of
 * shared-library-example.properties (every host is this machine; the database is the SQL Server
 * stand-in of stubs/sqlserver). It reads the seeded matter through SharedMatterService and its DAO.
 */
public class SharedLibraryExample
{

    public static void main(String[] args)
        throws Exception
    {
        try (AnnotationConfigApplicationContext context = buildContext())
        {
            MatterDTO matter = context.getBean(SharedMatterService.class).getMatterWithoutSecurity(1L);
            System.out.println("Matter " + matter.getId() + " (" + matter.getGuid() + "): " + matter.getMatterTitle()
                + ", case " + matter.getClientCaseId() + ", status " + matter.getStatusId() + ", currency "
                + matter.getCurrencyId());
        }
        // The Solr clients of SolrConfig leave their threads running after the context closes.
        System.exit(0);
    }

    public static AnnotationConfigApplicationContext buildContext()
        throws IOException
    {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.getEnvironment().getPropertySources()
            .addFirst(new ResourcePropertySource("classpath:shared-library-example.properties"));
        context.register(AppConfig.class);
        context.scan("com.lorvoto.shared");
        context.refresh();
        return context;
    }
}
