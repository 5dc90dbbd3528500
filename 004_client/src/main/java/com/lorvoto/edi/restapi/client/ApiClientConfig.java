/*
 * Keeps one client's endpoint, keys, OkHttp client, read timeout and the HTTP and callback
 * executors, each written through its own setter, and supplies the JSON converter. defaultGson
 * builds a fresh Gson in which dates, links, documents and the UCDF cell, field and configuration
 * types get their own adapters. getConverter wraps such a Gson for Retrofit and uses none of the
 * stored settings, so configs with different endpoints or keys convert bodies identically.
 */
package com.lorvoto.edi.restapi.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvoto.edi.restapi.common.utils.client.DateDeserializer;
import com.lorvoto.edi.restapi.common.utils.client.DateSerializer;
import com.lorvoto.edi.restapi.common.utils.client.DocumentDeserializer;
import com.lorvoto.edi.restapi.common.utils.client.LinkDeserializer;
import com.lorvoto.edi.restapi.common.utils.client.MultiValueCellSerializer;
import com.lorvoto.edi.restapi.common.utils.client.MultiValueFieldSerializer;
import com.lorvoto.edi.restapi.common.utils.client.UCDFCellDeserializer;
import com.lorvoto.edi.restapi.common.utils.client.UCDFConfigurationDeserializer;
import com.lorvoto.edi.restapi.common.utils.client.UCDFFieldDeserializer;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFMultiValueField;
import com.lorvoto.edi.restapi.v1.dto.Document;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.dto.UCDFConfiguration;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;

import java.util.Date;
import java.util.concurrent.Executor;

import javax.ws.rs.core.Link;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Settings of one client, as BaseClient records them, and the converter its Retrofit proxies read
 * and write bodies with.
 */
public class ApiClientConfig {

    private String endpoint;
    private String accessKey;
    private String secretKey;
    private OkHttpClient okHttpClient;
    /**
     * Boxed Integer, so null stands for a timeout that was never set.
     */
    private Integer readTimeout;
    private Executor httpExecutor;
    private Executor callbackExecutor;

    /**
     * The Gson every client converts with: dates, links, documents and the UCDF cells, fields and
     * configurations go through their own (de)serializers.
     */
    public static Gson defaultGson() {
        // Date gets two registrations, a serializer and then a deserializer. Gson consults the
        // later one first, and a tree adapter lacking one direction hands that direction on to the
        // next, so writing uses DateSerializer and reading uses DateDeserializer. Multi-value
        // cells are written by the adapter of their runtime class and read back through the
        // UCDFCell one.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSerializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Link.class, new LinkDeserializer())
                .registerTypeAdapter(Document.class, new DocumentDeserializer())
                .registerTypeAdapter(UCDFCell.class, new UCDFCellDeserializer())
                .registerTypeAdapter(UCDFMultiValueCell.class, new MultiValueCellSerializer())
                .registerTypeAdapter(UCDFField.class, new UCDFFieldDeserializer())
                .registerTypeAdapter(UCDFMultiValueField.class, new MultiValueFieldSerializer())
                .registerTypeAdapter(UCDFConfiguration.class, new UCDFConfigurationDeserializer())
                .create();
    }

    public Converter.Factory getConverter() {
        // Each call builds a new Gson and factory.
        return GsonConverterFactory.create(defaultGson());
    }

    /**
     * Each setter stores the value as given with no checks, so null replaces an earlier value.
     */
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public void setReadTimeout(Integer readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setHttpExecutor(Executor httpExecutor) {
        this.httpExecutor = httpExecutor;
    }

    public void setCallbackExecutor(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
