/*
 * Builds the shared HTTP setup that concrete API clients reuse. It merges defaults from Constants
 * with any values set on the nested Builder, copies the chosen values into an ApiClientConfig, and
 * then builds an OkHttp client and a Retrofit instance from them. Order matters in the
 * constructor: the timeouts and the RequestInterceptor carrying the access and secret keys go onto
 * a copy of the OkHttp client before Retrofit is built on it. hmacData signs individual requests
 * with the same keys. The inner Jackson modules give an ObjectMapper the wire formats for dates,
 * links, UCDF cells, fields, configurations and documents, several of them by handing the JSON
 * tree to Gson and picking a concrete subclass from which keys are present.
 */
package com.lorvoto.edi.restapi.client;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorvoto.edi.restapi.Constants;
import com.lorvoto.edi.restapi.v1.datatypes.AccessLevel;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentCategory;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentEntityType;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentShared;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFMultiValueField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.dto.Document;
import com.lorvoto.edi.restapi.v1.dto.UCDFBlockConfiguration;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.dto.UCDFConfiguration;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiOptionsConfiguration;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;
import com.lorvoto.edi.restapi.v1.dto.UCDFTableConfiguration;
import com.lorvoto.shared.modules.documents.DocumentStatus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.SignatureException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.ws.rs.core.Link;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.task.SyncTaskExecutor;

import retrofit2.Retrofit;

/**
 * Base client to be embedded into all the other clients
 */
public class BaseClient {

    /**
     * Shared by the UCDF and Document deserializers below, which log each failure here before
     * rethrowing it.
     */
    private static final Logger logger = LoggerFactory
            .getLogger(BaseClient.class);

    /**
     * Key names of the UCDF cell JSON. The UCDFMultiValueCell serializer writes TYPE and VALUES
     * and the UCDFCell deserializer reads the same keys back, so a rename must change both sides.
     */
    private static final String TYPE = "type";
    private static final String VALUES = "values";
    private static final String VALUE = "value";

    // access configs
    protected String accessKey = Constants.getAccessKey();
    /**
     * Together with accessKey, this is handed to RequestInterceptor and to HmacClientData. A blank
     * Builder value keeps this Constants default.
     */
    protected String secretKey = Constants.getSecretKey();
    protected String endpoint = Constants.getEndpoint();
    /**
     * Milliseconds. The constructor applies this one number to the read, connect and write
     * timeouts alike, so 30000 means 30 seconds for each phase.
     */
    private Integer readTimeout = Constants.getReadTimeout();

    // configurable defaults
    protected OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Either the Builder's mapper or one from defaultObjectMapper with the three custom modules.
     * Retrofit's converter is taken from config, not from this field.
     */
    protected ObjectMapper objectMapper;
    /**
     * Both executors default to SyncTaskExecutor, which runs each task on the calling thread, so
     * without a Builder override Retrofit callbacks run synchronously.
     */
    protected Executor httpExecutor = new SyncTaskExecutor();
    protected Executor callbackExecutor = new SyncTaskExecutor();
    /**
     * Built last in the constructor and bound to the rebuilt okHttpClient and the normalized
     * endpoint.
     */
    protected Retrofit retrofit;
    /**
     * Holds the settings in use. The endpoint is always written to it, while keys, client, timeout
     * and executors are written only when the Builder supplied them, so otherwise config keeps its
     * own values for those.
     */
    protected ApiClientConfig config;

    /**
     * Uses a fresh ApiClientConfig, so a client from Builder.build gets a config filled only by
     * the constructor below.
     */
    public BaseClient(BaseClient.Builder builder) {
        this(builder, new ApiClientConfig());
    }

    /**
     * A null config is replaced with a new one rather than rejected.
     */
    public BaseClient(Builder builder, ApiClientConfig config) {
        if (config == null) {
            config = new ApiClientConfig();
        }
        this.config = config;

        // add config values from builder
        if (StringUtils.isNotBlank(builder.endpoint)) {
            // Retrofit's baseUrl rejects a path that lacks a trailing slash, so one is appended: a
            // Builder endpoint of "host/api" becomes "host/api/", while "host/api/" is kept as is.
            endpoint = builder.endpoint.endsWith("/") ? builder.endpoint
                    : builder.endpoint + "/";
        } else {
            // A blank Builder endpoint falls back to the Constants value, normalized the same way.
            endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
        }
        config.setEndpoint(endpoint);

        // isNotBlank means null, empty and whitespace-only keys from the Builder are ignored and
        // the Constants defaults stay.
        if (StringUtils.isNotBlank(builder.accessKey)) {
            accessKey = builder.accessKey;
            config.setAccessKey(accessKey);
        }

        if (StringUtils.isNotBlank(builder.secretKey)) {
            secretKey = builder.secretKey;
            config.setSecretKey(secretKey);
        }

        // A supplied client is stored in config as given, before the timeouts and interceptor
        // below are applied to a copy of it.
        if (builder.okHttpClient != null) {
            okHttpClient = builder.okHttpClient;
            config.setOkHttpClient(okHttpClient);
        }

        // A null Builder timeout leaves the Constants value, which is then unboxed for the OkHttp
        // timeouts below.
        if (builder.readTimeout != null) {
            readTimeout = builder.readTimeout;
            config.setReadTimeout(readTimeout);
        }

        // A caller's mapper is used as given, without the custom modules registered on it.
        if (builder.objectMapper != null) {
            objectMapper = builder.objectMapper;
        } else {
            objectMapper = defaultObjectMapper();
        }

        if (builder.httpExecutor != null) {
            httpExecutor = builder.httpExecutor;
            config.setHttpExecutor(httpExecutor);
        }

        // Retrofit delivers asynchronous callbacks on this executor, while httpExecutor is only
        // recorded in config by this constructor.
        if (builder.callbackExecutor != null) {
            callbackExecutor = builder.callbackExecutor;
            config.setCallbackExecutor(callbackExecutor);
        }

        // newBuilder copies the current client's settings and interceptors and shares its
        // connection pool, so a caller-supplied client keeps its own interceptors, with the
        // timeouts and signing interceptor layered on top.
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
        clientBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        clientBuilder.connectTimeout(readTimeout, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(readTimeout, TimeUnit.MILLISECONDS);

        // RequestInterceptor receives the keys as they stand after the Builder overrides, which is
        // why it is added only after those checks.
        clientBuilder.addInterceptor(new RequestInterceptor(accessKey,
                secretKey));

        // Reassigning okHttpClient makes the field hold the configured client. Config still holds
        // the Builder's original client if one was given, without these timeouts or the
        // interceptor.
        okHttpClient = clientBuilder.build();

        // The converter comes from config.getConverter(), and callbacks are delivered on
        // callbackExecutor.
        retrofit = new Retrofit.Builder().baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .callbackExecutor(callbackExecutor).build();
    }

    /**
     * Collects optional overrides. Any field left null or blank keeps the value taken from
     * Constants or from BaseClient's field initializers.
     */
    public static class Builder {
        private String endpoint;
        private String accessKey;
        private String secretKey;
        private OkHttpClient okHttpClient;
        private Integer readTimeout;
        private ObjectMapper objectMapper;
        private Executor httpExecutor;
        private Executor callbackExecutor;

        public Builder endpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public Builder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder okHttpClient(OkHttpClient client) {
            this.okHttpClient = client;
            return this;
        }

        /**
         * Timeout in milliseconds. Null leaves the Constants value.
         */
        public Builder readTimeout(Integer timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder objectMapper(ObjectMapper mapper) {
            this.objectMapper = mapper;
            return this;
        }

        public Builder httpExecutor(Executor executor) {
            this.httpExecutor = executor;
            return this;
        }

        public Builder callbackExecutor(Executor executor) {
            this.callbackExecutor = executor;
            return this;
        }

        /**
         * Uses the single-argument constructor, so the resulting client gets a new
         * ApiClientConfig.
         */
        public BaseClient build() {
            return new BaseClient(this);
        }
    }

    /**
     * This is an instance method because the modules are inner classes that need an enclosing
     * BaseClient. Registration order does not matter, since the three modules cover distinct
     * types.
     */
    private ObjectMapper defaultObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.registerModule(new CustomDateModule());
        mapper.registerModule(new CustomLinkModule());
        mapper.registerModule(new CustomUCDFModule());
        return mapper;
    }

    /**
     * Creates a new client data from this instance's access key and secret key.
     * 
     * @param verb
     *            http verb to use in hmac checksum calculation
     * @param uri
     *            request url
     * @param version
     *            api version
     * @return HmacClientData object used to prevent tampering of request
     *         (message digest is used for this)
     */
    protected HmacClientData hmacData(String verb, String uri, String version) {
        // Wraps the checked SignatureException in a RuntimeException so subclasses can call this
        // without declaring it. The signature uses the current accessKey and secretKey, including
        // any Builder overrides.
        try {
            return HmacClientData.build(accessKey, secretKey, verb, uri,
                    version);
        } catch (SignatureException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Maps Date to and from one text pattern: date and time down to milliseconds, followed by a
     * numeric zone offset without a colon, such as +0100.
     */
    public class CustomDateModule extends SimpleModule {
        public CustomDateModule() {
            addSerializer(Date.class, new JsonSerializer<Date>() {
                @Override
                public void serialize(Date date, JsonGenerator gen,
                        SerializerProvider provider) throws IOException,
                        JsonProcessingException {
                    if (date == null) {
                        gen.writeNull();
                    } else {
                        // A new SimpleDateFormat is made per call because that class is not
                        // thread-safe and one serializer instance serves every call. Formatting
                        // uses the JVM's default time zone for the offset.
                        gen.writeString(new SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
                    }
                }
            });
            addDeserializer(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonParser p,
                        DeserializationContext ctxt) throws IOException {
                    String date = p.getText();
                    try {
                        // Text that does not match the pattern raises ParseException, which is
                        // rethrown as IOException so Jackson reports it as a read failure.
                        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                                .parse(date);
                    } catch (ParseException e) {
                        throw new IOException(e);
                    }
                }
            });
        }
    }

    public class CustomLinkModule extends SimpleModule {

        public CustomLinkModule() {
            // Reads a JSON string in HTTP Link header form, an angle-bracketed URI followed by
            // parameters such as rel, through the JAX-RS Link.valueOf parser. Only deserialization
            // is registered, so writing a Link uses Jackson's default handling.
            addDeserializer(Link.class, new JsonDeserializer<Link>() {
                @Override
                public Link deserialize(JsonParser p,
                        DeserializationContext ctxt) throws IOException {
                    return Link.valueOf(p.getText());
                }
            });
        }

    }

    public class CustomUCDFModule extends SimpleModule {

        public CustomUCDFModule() {

            // Writes {"type": ..., "values": [...]}, using the enum's toString for type and
            // writeObject for each value, so non-string values are serialized through the
            // generator's codec.
            addSerializer(UCDFMultiValueCell.class,
                    new JsonSerializer<UCDFMultiValueCell>() {
                        @Override
                        public void serialize(UCDFMultiValueCell value,
                                JsonGenerator gen, SerializerProvider provider)
                                throws IOException {
                            gen.writeStartObject();
                            gen.writeStringField(TYPE, value.getType()
                                    .toString());
                            gen.writeArrayFieldStart(VALUES);
                            for (Object val : value.getValues()) {
                                gen.writeObject(val);
                            }
                            gen.writeEndArray();
                            gen.writeEndObject();
                        }
                    });

            // Converts Jackson's tree to text and reparses it with Gson, then picks the subclass
            // by key presence. For example, {"type":..., "values":["a","b"]} gives a
            // UCDFMultiValueCell with two values, while an object without values must carry value.
            addDeserializer(UCDFCell.class, new JsonDeserializer<UCDFCell>() {
                @Override
                public UCDFCell deserialize(JsonParser p,
                        DeserializationContext ctxt) throws IOException {
                    JsonObject jsonObject = new Gson().fromJson(
                            p.readValueAsTree().toString(), JsonObject.class);
                    // Every key and value of each incoming cell is written at info level.
                    for (String key : jsonObject.keySet()) {
                        logger.info("Json Key: {}, Value: {}", key,
                                jsonObject.get(key));
                    }
                    UCDFType ucdfType = new Gson().fromJson(
                            jsonObject.get(TYPE), UCDFType.class);
                    if (jsonObject.has(VALUES)) {
                        List<String> values = jsonObject.get(VALUES) == null ? new ArrayList<String>()
                                : new Gson().fromJson(jsonObject.get(VALUES),
                                        new TypeToken<List<String>>() {
                                        }.getType());
                        return new UCDFMultiValueCell(ucdfType, values);
                    } else {
                        // Reached only when values is absent. If value is also absent, get returns
                        // null and getAsString throws NullPointerException, which propagates
                        // unwrapped because this deserializer has no catch.
                        String value = jsonObject.get(VALUE).getAsString();
                        return new UCDFCell(ucdfType, value);
                    }
                }
            });

            // Any exception below is logged and rethrown as an IOException, so malformed input
            // gives an error rather than null.
            addDeserializer(UCDFConfiguration.class,
                    new JsonDeserializer<UCDFConfiguration>() {
                        @Override
                        public UCDFConfiguration deserialize(JsonParser p,
                                DeserializationContext ctxt) throws IOException {
                            try {
                                JsonObject jsonObject = new Gson().fromJson(
                                        p.readValueAsTree().toString(),
                                        JsonObject.class);
                                // Gson maps enums by constant name and yields null for an unknown
                                // or missing fieldType, which then falls through to the plain
                                // UCDFConfiguration branch at the end.
                                UCDFType ucdfType = new Gson().fromJson(
                                        jsonObject.get("fieldType"),
                                        UCDFType.class);

                                // Missing string keys become null, since Gson returns null for a
                                // null element. The four list keys below become empty lists when
                                // absent.
                                String name = new Gson().fromJson(
                                        jsonObject.get("name"), String.class);
                                String displayLabel = new Gson().fromJson(
                                        jsonObject.get("displayLabel"),
                                        String.class);
                                String inboundEDIName = new Gson().fromJson(
                                        jsonObject.get("inboundEDIName"),
                                        String.class);

                                List<Long> officeIds = jsonObject
                                        .get("officeIds") == null ? new ArrayList<Long>()
                                        : new Gson()
                                                .fromJson(
                                                        jsonObject
                                                                .get("officeIds"),
                                                        new TypeToken<List<Long>>() {
                                                        }.getType());
                                List<String> matterTypeGuids = jsonObject
                                        .get("matterTypeGuids") == null ? new ArrayList<String>()
                                        : new Gson()
                                                .fromJson(
                                                        jsonObject
                                                                .get("matterTypeGuids"),
                                                        new TypeToken<List<String>>() {
                                                        }.getType());
                                List<String> contactTypes = jsonObject
                                        .get("contactTypes") == null ? new ArrayList<String>()
                                        : new Gson()
                                                .fromJson(
                                                        jsonObject
                                                                .get("contactTypes"),
                                                        new TypeToken<List<String>>() {
                                                        }.getType());

                                List<String> locationGuids = jsonObject
                                        .get("locationGuids") == null ? new ArrayList<String>()
                                        : new Gson()
                                                .fromJson(
                                                        jsonObject
                                                                .get("locationGuids"),
                                                        new TypeToken<List<String>>() {
                                                        }.getType());

                                // The subtype is chosen in a fixed order: columns means a table,
                                // else fields means a block, else the field type decides. An
                                // object holding both columns and fields becomes a table and its
                                // fields are dropped.
                                if (jsonObject.get("columns") != null) {
                                    // Nested columns are mapped by the Gson instance created here,
                                    // not by Jackson.
                                    List<UCDFConfiguration> columns = new Gson()
                                            .fromJson(
                                                    jsonObject.get("columns"),
                                                    new TypeToken<List<UCDFConfiguration>>() {
                                                    }.getType());

                                    // "TABLE" is passed as a fixed type label. locationGuids is
                                    // set afterwards because it is not a constructor argument.
                                    UCDFTableConfiguration ucdfTableConfiguration = new UCDFTableConfiguration(
                                            name, displayLabel,
                                            inboundEDIName, "TABLE",
                                            officeIds, matterTypeGuids,
                                            contactTypes, columns);
                                    ucdfTableConfiguration.setLocationGuids(locationGuids);
                                    return ucdfTableConfiguration;
                                } else if (jsonObject.get("fields") != null) {
                                    List<UCDFConfiguration> fields = new Gson()
                                            .fromJson(
                                                    jsonObject.get("fields"),
                                                    new TypeToken<List<UCDFConfiguration>>() {
                                                    }.getType());

                                    // Same shape as the table branch, with "BLOCK" and the fields
                                    // list.
                                    UCDFBlockConfiguration ucdfBlockConfiguration = new UCDFBlockConfiguration(
                                            name, displayLabel,
                                            inboundEDIName, "BLOCK", officeIds,
                                            matterTypeGuids, contactTypes,
                                            fields);
                                    ucdfBlockConfiguration.setLocationGuids(locationGuids);
                                    return ucdfBlockConfiguration;
                                } else if (UCDFType.MULTI_CHECKBOX == ucdfType
                                        || UCDFType.MULTI_SELECT_DROPDOWN == ucdfType
                                        || UCDFType.OPTION == ucdfType
                                        || UCDFType.RADIO == ucdfType
                                        || UCDFType.LOOKUP == ucdfType) {

                                    // Only the five option-bearing types checked above read
                                    // options. A missing options key gives an empty list.
                                    List<String> options = jsonObject
                                            .get("options") == null ? new ArrayList<String>()
                                            : new Gson()
                                                    .fromJson(
                                                            jsonObject
                                                                    .get("options"),
                                                            new TypeToken<List<String>>() {
                                                            }.getType());
                                    UCDFMultiOptionsConfiguration ucdfMultiOptionsConfiguration = new UCDFMultiOptionsConfiguration(
                                            name, displayLabel,
                                            inboundEDIName, ucdfType, options,
                                            officeIds, matterTypeGuids,
                                            contactTypes);
                                    ucdfMultiOptionsConfiguration
                                            .setLocationGuids(locationGuids);
                                    return ucdfMultiOptionsConfiguration;
                                } else {
                                    // Any other type, including a null one, gets no options and
                                    // keeps its UCDFType.
                                    UCDFConfiguration ucdfConfiguration = new UCDFConfiguration(
                                            name, displayLabel,
                                            inboundEDIName, ucdfType,
															 officeIds, matterTypeGuids, contactTypes);
                                    ucdfConfiguration.setLocationGuids(locationGuids);
                                    return ucdfConfiguration;
                                }
                            } catch (Exception e) {
                                logger.error(e.getMessage(), e);
                                throw new IOException(e);
                            }
                        }
                    });

            // Reads each Document property by its JSON key with Gson and passes them positionally
            // to the Document constructor. Adding a property therefore means adding both a read
            // here and the matching argument in the same position. Absent keys arrive as null.
            addDeserializer(Document.class, new JsonDeserializer<Document>() {
                @Override
                public Document deserialize(JsonParser p,
                        DeserializationContext ctxt) throws IOException {
                    // Any failure, such as a key holding an object where a string is expected, is
                    // logged and rethrown as IOException.
                    try {
                        JsonObject jsonObject = new Gson().fromJson(
                                p.readValueAsTree().toString(),
                                JsonObject.class);

                        Long documentId = new Gson().fromJson(
                                jsonObject.get("id"), Long.class);
                        String name = new Gson().fromJson(
                                jsonObject.get("name"), String.class);
                        // Enum-typed properties such as entityType, category, documentShared,
                        // accessLevel and status are matched by constant name, and an unknown name
                        // gives null.
                        DocumentEntityType entityType = new Gson().fromJson(
                                jsonObject.get("entityType"),
                                DocumentEntityType.class);
                        String entityGuid = new Gson().fromJson(
								  jsonObject.get("entityGuid"),
								  String.class);
                        DocumentCategory category = new Gson().fromJson(
                                jsonObject.get("category"),
                                DocumentCategory.class);
							   String categoryName = new Gson().fromJson(
									 jsonObject.get("categoryName"),
									 String.class);
                        DocumentShared documentShared = new Gson().fromJson(
                                jsonObject.get("documentShared"),
                                DocumentShared.class);
                        Boolean sharedIndicator = new Gson().fromJson(
                                jsonObject.get("sharedIndicator"),
                                Boolean.class);

                        AccessLevel accessLevel = new Gson().fromJson(
                                jsonObject.get("accessLevel"), AccessLevel.class);
                        String description = new Gson().fromJson(
                                jsonObject.get("description"), String.class);

                        DocumentStatus status = new Gson().fromJson(
                                jsonObject.get("status"), DocumentStatus.class);

                        String revision = new Gson().fromJson(
                                jsonObject.get("revision"), String.class);
                        String keywords = new Gson().fromJson(
                                jsonObject.get("keywords"), String.class);
                        String folder = new Gson().fromJson(
						jsonObject.get("folder"), String.class);
                       String fileName = new Gson().fromJson(
                                jsonObject.get("fileName"), String.class);
							   String url = new Gson().fromJson(
								  jsonObject.get("url"), String.class);
								   
                        String chargeRef = new Gson().fromJson(
                                jsonObject.get("chargeRef"), String.class);
                        Boolean bypassSharedNotification = new Gson().fromJson(
                                jsonObject.get("bypassSharedNotification"),
                                Boolean.class);

                        // Argument order must match the Document constructor exactly, since
                        // several neighbouring arguments share the String type and a swap would
                        // still compile.
                        return new Document(documentId, name, entityType,
                                entityGuid, category, categoryName, documentShared,
                                sharedIndicator, accessLevel, description, status,
                                revision, keywords, folder, fileName, 
										  url, chargeRef,
                                bypassSharedNotification);
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                        throw new IOException(e);
                    }
                }
            });

            // Builds a UCDFMultiValueField for the two multi-select types and a plain UCDFField
            // otherwise. For example,
            // {"fieldName":"f","fieldType":"MULTI_CHECKBOX","values":["a","b"]} yields a
            // multi-value field with two values.
            addDeserializer(UCDFField.class, new JsonDeserializer<UCDFField>() {
                @Override
                public UCDFField deserialize(JsonParser p,
                        DeserializationContext ctxt) throws IOException {
                    try {
                        JsonObject jsonObject = new Gson().fromJson(
                                p.readValueAsTree().toString(),
                                JsonObject.class);
                        String fieldName = new Gson().fromJson(
                                jsonObject.get("fieldName"), String.class);
                        UCDFType ucdfType = new Gson().fromJson(
                                jsonObject.get("fieldType"), UCDFType.class);
                        // Only MULTI_CHECKBOX and MULTI_SELECT_DROPDOWN are multi-valued here,
                        // fewer than the five option types in the UCDFConfiguration deserializer,
                        // so OPTION, RADIO and LOOKUP fields carry a single value.
                        if (UCDFType.MULTI_CHECKBOX == ucdfType
                                || UCDFType.MULTI_SELECT_DROPDOWN == ucdfType) {
                            // Starts empty, so a field without a values key returns an empty list
                            // rather than null.
                            List<String> optionValues = new ArrayList<String>();
                            if (jsonObject.get("values") != null) {
                                optionValues = new Gson().fromJson(jsonObject.get("values"),
                                        new TypeToken<List<String>>() {
                                        }.getType());
                            }
                            UCDFMultiValueField multiField = new UCDFMultiValueField();
                            multiField.setFieldName(fieldName);
                            multiField.setFieldType(ucdfType);
                            multiField.setValues(optionValues);
                            return multiField;
                        } else {
                            String value = null;
                            // A missing "value" gives a null value. A number or boolean is read as
                            // its text, and an object or array fails with an IOException.
                            if (jsonObject.get("value") != null){
                                value = new Gson().fromJson(
                                               jsonObject.get("value"), String.class);
                            }

                            return new UCDFField(fieldName, ucdfType, value);
                        }
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                        throw new IOException(e);
                    }
                }
            });

            // Uses the same key names the UCDFField deserializer reads (fieldName, fieldType and
            // values), writing each value as a JSON string.
            addSerializer(UCDFMultiValueField.class, new JsonSerializer<UCDFMultiValueField>() {
                @Override
                public void serialize(UCDFMultiValueField value, JsonGenerator gen, SerializerProvider provider) throws IOException {
                    gen.writeStartObject();

                    gen.writeObjectField("fieldName", value.getFieldName());
                    gen.writeObjectField("fieldType", value.getFieldType().toString());

                    gen.writeFieldName("values");
                    gen.writeStartArray();
                    // getValues must not be null here. The deserializer above sets an empty list
                    // when the values key is absent.
                    for(String val : value.getValues()) {
                        gen.writeString(val);
                    }
                    gen.writeEndArray();
                    gen.writeEndObject();
                }
            });
        }
    }
}
