/*
 * Registers HTTP handlers on the given WebService for invoices, charges and their adjustments,
 * payments, documents and budgets, all set up in the constructor. Each handler reads and writes
 * JSON rows in the service's named tables, and the with* helpers look a record up first, answering
 * a 404 error when it is absent. Creating an invoice stores the invoice and one row per charge,
 * records a SENT event, and also approves the invoice when the request carries approvedDate. A
 * charge's net amount is worked out on each read: gross less the vendor adjustment, plus the
 * _delta that saveAdjustment stores on each of that charge's adjustments. Invoice overviews,
 * approval events and budget financials all reuse those net sums.
 */
package com.lorvoto.stubs.webservice;

import static com.lorvoto.stubs.webservice.WebService.amount;
import static com.lorvoto.stubs.webservice.WebService.array;
import static com.lorvoto.stubs.webservice.WebService.date;
import static com.lorvoto.stubs.webservice.WebService.eq;
import static com.lorvoto.stubs.webservice.WebService.error;
import static com.lorvoto.stubs.webservice.WebService.merge;
import static com.lorvoto.stubs.webservice.WebService.newGuid;
import static com.lorvoto.stubs.webservice.WebService.note;
import static com.lorvoto.stubs.webservice.WebService.now;
import static com.lorvoto.stubs.webservice.WebService.ok;
import static com.lorvoto.stubs.webservice.WebService.out;
import static com.lorvoto.stubs.webservice.WebService.page;
import static com.lorvoto.stubs.webservice.WebService.reply;
import static com.lorvoto.stubs.webservice.WebService.str;
import static com.lorvoto.stubs.webservice.WebService.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvoto.edi.restapi.v1.datatypes.ChargeAdjustmentType;
import com.lorvoto.edi.restapi.v1.dto.Message.Code;
import com.lorvoto.stubs.webservice.WebService.Reply;
import com.lorvoto.stubs.webservice.WebService.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The stand-in's billing routes: those of InvoiceServiceProxy, InvoicesServiceProxy,
 * InvoiceChargeServiceProxy, InvoiceAdjustmentServiceProxy, PaymentServiceProxy,
 * DocumentServiceProxy and BudgetServiceProxy.
 */
class BillingRoutes {

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private final WebService ws;

    BillingRoutes(WebService ws) {
        this.ws = ws;
        ws.on("POST", "/invoice", this::createInvoice);
        ws.on("GET", "/invoice/invoice-by-id/{id}", r -> withInvoice(ws.rows("invoices", i -> eq(i, "_id", r.param(0)))
                .stream().findFirst().orElse(null), i -> ok(with(note(), "invoiceOverview", overview(i, r)))));
        ws.on("GET", "/invoice/invoice-number/{number}", r -> page(r, note(), ws.rows("invoices",
                i -> eq(i, "invoiceNumber", r.param(0)) && (r.query("vendorId") == null || eq(i, "vendorId", r.query("vendorId"))))
                .stream().map(i -> overview(i, r)).collect(Collectors.toList()), "size", "cursor"));
        ws.on("GET", "/invoice/charge/adjustment/{ref}/history", r -> {
            // a deleted adjustment keeps its history, so only a ref that never existed has none
            List<JsonObject> history = ws.rows("adjustmentHistory", h -> eq(h, "adjustmentRef", r.param(0)));
            return history.isEmpty() ? error(404, Code.INVOICE_CHARGE_ADJUSTMENT_NOT_FOUND_FOR_CLIENT, "chargeAdjustmentRef")
                    : ok(with(note(), "history", array(history)));
        });
        ws.on("POST", "/invoice/charge/adjustment", r -> saveAdjustment(r.obj(), null));
        ws.on("PUT", "/invoice/charge/adjustment/{ref}", r -> withAdjustment(r.param(0), a -> saveAdjustment(r.obj(), a)));
        ws.on("DELETE", "/invoice/charge/adjustment/{ref}", r -> withAdjustment(r.param(0), a -> {
            ws.table("adjustments").remove(r.param(0));
            adjustmentHistory(a, ChargeAdjustmentType.LBADEL, null);
            return ok(with(note(), "adjustmentRef", r.param(0)));
        }));
        ws.on("GET", "/invoice/charge/{ref}/tax", r -> withCharge(r.param(0), c -> ok(with(note(), "tax",
                round(WebService.obj(c, "_tax"), r)))));
        ws.on("GET", "/invoice/charge/{ref}/taxGroupItems", r -> withCharge(r.param(0), c -> ok(with(note(), "taxGroupItems",
                taxGroupItems(WebService.obj(c, "_tax"))))));

        ws.on("GET", "/invoice/{guid}", r -> withInvoice(r, i -> ok(with(note(), "invoiceOverview", overview(i, r)))));
        ws.on("GET", "/invoice/{guid}/adjustments", r -> withInvoice(r, i -> ok(with(note(), "adjustments",
                i.get("invoiceAdjustments")))));
        ws.on("GET", "/invoice/{guid}/taxes", r -> withInvoice(r, this::taxes));
        ws.on("GET", "/invoice/{guid}/charges", r -> withInvoice(r, i -> charges(r, i)));
        ws.on("GET", "/invoice/{guid}/law-firm-office", r -> withInvoice(r, i -> ok(with(note(), "lawFirmOffice",
                invoiceOffice(ws.ref("lawFirmOffices", "id", str(i, "lfoId")))))));
        ws.on("GET", "/invoice/{guid}/submission-type", r -> withInvoice(r, i -> ok(with(note(), "invoiceSubmissionType",
                i.get("_submissionType")))));
        ws.on("GET", "/invoice/{guid}/payments", r -> withInvoice(r, i -> ok(with(note(), "payments",
                array(ws.rows("payments", p -> eq(p, "invoiceGuid", r.param(0))))))));
        ws.on("GET", "/invoice/{guid}/approvals", r -> withInvoice(r, i -> page(r, with(note(), "lawFirmInvoiceId",
                str(i, "invoiceNumber")), ws.rows("invoiceEvents", e -> eq(e, "invoiceGuid", r.param(0))
                && eq(e, "invoiceStatus", "APPROVED")), "size", "cursor")));
        ws.on("GET", "/invoice/{guid}/event/{ref}/approvalEvent", r -> withApproval(r, (i, e) -> ok(with(note(),
                "approvalEvent", e))));
        ws.on("GET", "/invoice/{guid}/event/{ref}/allocations", r -> withApproval(r, (i, e) -> allocations(r, i)));
        ws.on("GET", "/invoice/{guid}/allocations", r -> withInvoice(r, i -> allocations(r, i)));
        ws.on("GET", "/invoice/{guid}/notes", r -> withInvoice(r, i -> ok(with(note(), "notes", notes(i)))));
        ws.on("GET", "/invoice/{guid}/workflow-events", r -> withInvoice(r, i -> ok(with(note(), "workflowEventList",
                array(events(r, e -> eq(e, "invoiceGuid", r.param(0))))))));
        ws.on("GET", "/invoice/{guid}/history", r -> withInvoice(r, i -> ok(with(note(), "invoiceEventHistoryList",
                array(events(r, e -> eq(e, "invoiceGuid", r.param(0))))))));
        ws.on("GET", "/invoice/{guid}/workflow-event/{ref}", r -> withInvoice(r, i -> {
            JsonObject e = ws.table("invoiceEvents").get(r.param(1));
            return e == null || !eq(e, "invoiceGuid", r.param(0)) ? error(404, Code.EVENT_NOT_FOUND, "eventRef")
                    : ok(with(note(), "workflowEvent", out(e)));
        }));
        ws.on("POST", "/invoice/{guid}/integration/ack/{status}", this::acknowledge);
        ws.on("GET", "/invoice/{guid}/documents", r -> withInvoice(r, i -> ok(array(ws.rows("documents",
                d -> eq(d, "entityGuid", r.param(0)) && ("ALL".equals(String.valueOf(r.query("documentLevel")))
                || r.query("documentLevel") == null || ("INVOICE_CHARGE".equals(r.query("documentLevel")) == d.has("chargeRef"))))
                .stream().map(d -> d.get("id")).collect(Collectors.toList())))));

        ws.on("GET", "/invoices/events", r -> invoiceEvents(r, e -> r.query("invoiceStatuses") == null
                || Arrays.asList(r.query("invoiceStatuses").split(",")).contains(str(e, "invoiceStatus"))));
        ws.on("GET", "/invoices/events/approved", r -> invoiceEvents(r, e -> eq(e, "invoiceStatus", "APPROVED")));
        ws.on("GET", "/invoices/events/deleted", r -> invoiceEvents(r, e -> eq(e, "invoiceStatus", "DELETED")));
        ws.on("GET", "/invoices/workflow-events", r -> invoiceEvents(r, e -> e.has("taskName")));

        ws.on("POST", "/payment", r -> pay(r.obj(), ws.table("invoices").values().stream()
                .filter(i -> eq(i, "_guid", str(r.obj(), "invoiceGuid")) || eq(i, "_id", str(r.obj(), "invoiceId")))
                .findFirst().orElse(null)));
        ws.on("POST", "/payment/by-lawfirm-invoice-id", r -> pay(r.obj(), ws.table("invoices").values().stream()
                .filter(i -> eq(i, "invoiceNumber", str(r.obj(), "lawFirmInvoiceId")) && eq(i, "vendorId", str(r.obj(), "vendorId")))
                .findFirst().orElse(null)));

        ws.on("POST", "/document/upload", this::upload);
        ws.on("POST", "/document/uploadUrl", r -> saveDocument(r.obj(), null));
        ws.on("PUT", "/document", r -> withDocument(str(r.obj(), "id"), d -> saveDocument(merge(d.deepCopy(), r.obj()), d)));
        ws.on("GET", "/document/download/{id}", r -> withDocument(r.param(0), d -> {
            if (!d.has("_bytes")) {
                return error(422, Code.DOCUMENT_NOT_DOWNLOADABLE, "documentId");
            }
            Reply reply = ok(null);
            reply.raw = Base64.getDecoder().decode(str(d, "_bytes"));
            reply.type = "application/octet-stream";
            return reply.header("Content-Disposition", "attachment; filename=\"" + str(d, "fileName") + "\"");
        }));
        ws.on("GET", "/document/{id}", r -> withDocument(r.param(0), d -> ok(out(d))));
        ws.on("DELETE", "/document/{id}", r -> withDocument(r.param(0), d -> {
            ws.table("documents").remove(r.param(0));
            return ok(note());
        }));

        ws.on("GET", "/budgets/templates", r -> ok(with(note(), "budgetTemplates", array(ws.ref("budgetTemplates")))));
        ws.on("GET", "/budgets/events", this::budgetEvents);
        ws.on("GET", "/budgets/{budget}/financials/{year}", r -> withYear(r, (b, y) -> ok(financials(b, y))));
        ws.on("PUT", "/budgets/{budget}/financials/{year}", r -> withYear(r, (b, y) -> {
            JsonObject request = r.obj();
            y.add("budgetPeriodAmounts", request.has("budgetPeriodAmounts") ? request.get("budgetPeriodAmounts") : new JsonArray());
            budgetEvent(b, y, "Budget financials updated" + (str(request, "comment") == null ? "" : ": " + str(request, "comment")));
            return ok(null);
        }));
        ws.on("POST", "/budgets/{budget}/fiscalYear", this::addFiscalYear);
    }

    interface RecordHandler {
        Reply apply(JsonObject record) throws Exception;
    }

    interface PairHandler {
        Reply apply(JsonObject first, JsonObject second) throws Exception;
    }

    private static BigDecimal sum(List<JsonObject> rows, String key) {
        return rows.stream().map(o -> amount(o, key)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Amounts rounded to two places when the request asks for applyRounding. */
    private static JsonElement round(JsonElement e, Req r) {
        if (e == null || r == null || !Boolean.parseBoolean(r.query("applyRounding")) || !e.isJsonObject()) {
            return e;
        }
        JsonObject copy = e.getAsJsonObject().deepCopy();
        for (String key : e.getAsJsonObject().keySet()) {
            JsonElement v = copy.get(key);
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && new BigDecimal(v.getAsString()).scale() > 2) {
                copy.addProperty(key, new BigDecimal(v.getAsString()).setScale(2, RoundingMode.HALF_UP));
            }
        }
        return copy;
    }

    // ---- invoices -------------------------------------------------------------------------------

    private Reply withInvoice(JsonObject invoice, RecordHandler handler) throws Exception {
        return invoice == null ? error(404, Code.INVOICE_NOT_FOUND_FOR_CLIENT, "invoiceGuid") : handler.apply(invoice);
    }

    private Reply withInvoice(Req r, RecordHandler handler) throws Exception {
        return withInvoice(ws.table("invoices").get(r.param(0)), handler);
    }

    private List<JsonObject> chargesOf(JsonObject invoice) {
        return ws.rows("charges", c -> eq(c, "_invoice", str(invoice, "_guid")));
    }

    /** A charge's net amount: gross less the vendor adjustment, changed by the charge's adjustments. */
    private BigDecimal net(JsonObject charge) {
        return amount(charge, "grossAmount").subtract(amount(charge, "vendorAdjustment"))
                .add(sum(ws.rows("adjustments", a -> eq(a, "chargeRef", str(charge, "chargeRef"))), "_delta"));
    }

    private JsonObject charge(JsonObject c, boolean adjustments, boolean taxes, boolean history) {
        JsonObject view = out(c);
        view.addProperty("netAmount", net(c));
        view.addProperty("taxAmount", amount(WebService.obj(c, "_tax"), "taxAmount"));
        if (adjustments) {
            view.add("adjustments", array(ws.rows("adjustments", a -> eq(a, "chargeRef", str(c, "chargeRef")))));
        }
        if (taxes) {
            view.add("tax", WebService.obj(c, "_tax"));
        }
        if (history) {
            view.add("history", array(ws.rows("adjustmentHistory", h -> eq(h, "_chargeRef", str(c, "chargeRef")))));
        }
        return view;
    }

    private JsonObject overview(JsonObject i, Req r) {
        JsonObject matter = ws.rows("matters", m -> eq(m, "matterNumber", str(i, "matterNumber"))).stream().findFirst()
                .orElse(new JsonObject());
        JsonObject office = ws.ref("lawFirmOffices", "id", str(i, "lfoId"));
        List<JsonObject> charges = chargesOf(i).stream().map(c -> charge(c, false, false, false)).collect(Collectors.toList());
        List<JsonObject> fees = charges.stream().filter(c -> eq(c, "type", "FEE")).collect(Collectors.toList());
        List<JsonObject> expenses = charges.stream().filter(c -> !eq(c, "type", "FEE")).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("invoiceId", i.get("_id"));
        o.add("invoiceGuid", i.get("_guid"));
        o.add("lawFirmInvoiceId", i.get("invoiceNumber"));
        o.add("matterGuid", matter.get("guid"));
        o.add("matterNumber", i.get("matterNumber"));
        o.add("matterTitle", matter.get("title"));
        o.add("invoiceDate", i.get("invoiceDate"));
        o.add("receivedDate", i.get("_received"));
        o.add("currency", i.get("currencyCode"));
        o.add("exchangeRate", i.get("exchangeRate"));
        o.add("invoiceDescription", i.get("invoiceDescription"));
        o.addProperty("netFees", sum(fees, "netAmount"));
        o.addProperty("netExpenses", sum(expenses, "netAmount"));
        o.addProperty("netTotal", sum(charges, "netAmount"));
        o.addProperty("billedFees", sum(fees, "grossAmount"));
        o.addProperty("billedExpenses", sum(expenses, "grossAmount"));
        o.addProperty("billedTotal", sum(charges, "grossAmount"));
        o.add("invoiceSubmissionType", i.get("_submissionType"));
        o.add("lawFirmOfficeGuid", office.get("guid"));
        o.add("lawFirmGuid", office.get("lawFirmGuid"));
        o.add("vendorId", office.get("vendorId"));
        o.add("workflowStatus", i.get("_status"));
        o.addProperty("approved", eq(i, "_status", "APPROVED"));
        return round(o, r).getAsJsonObject();
    }

    /** Needs an existing matter and law-firm office and an invoice number new for that office. */
    private Reply createInvoice(Req r) {
        JsonObject i = r.obj();
        JsonObject office = str(i, "lfoId") != null ? ws.ref("lawFirmOffices", "id", str(i, "lfoId"))
                : ws.ref("lawFirmOffices", "vendorId", str(i, "vendorId"));
        if (str(i, "matterNumber") == null) {
            return error(422, Code.MATTER_NUMBER_REQUIRED, "matterNumber");
        } else if (ws.rows("matters", m -> eq(m, "matterNumber", str(i, "matterNumber"))).isEmpty()) {
            return error(404, Code.MATTER_NUMBER_NOT_FOUND, "matterNumber");
        } else if (office == null) {
            return error(404, Code.LAW_FIRM_OFFICE_NOT_FOUND, "vendorId");
        } else if (str(i, "invoiceNumber") == null) {
            return error(422, Code.BAD_REQUEST, "invoiceNumber");
        } else if (!ws.rows("invoices", o -> eq(o, "invoiceNumber", str(i, "invoiceNumber"))
                && eq(o, "lfoId", str(office, "id"))).isEmpty()) {
            return error(409, Code.LAW_FIRM_INVOICE_NUMBER_NOT_UNIQUE, "invoiceNumber");
        }
        String guid = newGuid();
        long id = ws.nextId();
        i.add("lfoId", office.get("id"));
        i.add("vendorId", office.get("vendorId"));
        i.addProperty("_guid", guid);
        i.addProperty("_id", id);
        i.addProperty("_received", now());
        i.addProperty("_submissionType", "ELECTRONIC");
        i.addProperty("_status", "SENT");
        if (i.has("invoiceAdjustments")) {
            i.getAsJsonArray("invoiceAdjustments").forEach(a -> a.getAsJsonObject().addProperty("adjustmentRef", ws.nextId()));
        }
        ws.table("invoices").put(guid, i);
        int number = 0;
        for (JsonElement e : i.has("charges") ? i.getAsJsonArray("charges") : new JsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            long chargeId = ws.nextId();
            c.addProperty("chargeId", chargeId);
            c.addProperty("chargeRef", String.valueOf(chargeId));
            c.addProperty("chargeNumber", str(entry, "clientChargeNumber") != null ? amount(entry, "clientChargeNumber").longValue() : ++number);
            for (String[] k : new String[][] {{"date", "date"}, {"description", "description"}, {"type", "chargeType"},
                {"timekeeperUserRef", "timekeeperId"}, {"taskCode", "taskId"}, {"activityCode", "activityId"}, {"units", "units"},
                {"rate", "rate"}, {"vendorAdjustment", "vendorAdjustment"}}) {
                c.add(k[0], entry.get(k[1]));
            }
            c.addProperty("grossAmount", str(entry, "grossAmount") != null ? amount(entry, "grossAmount")
                    : amount(entry, "units").multiply(amount(entry, "rate")));
            c.add("_tax", entry.get("taxSummary"));
            c.addProperty("_invoice", guid);
            ws.table("charges").put(str(c, "chargeRef"), c);
        }
        invoiceEvent(i, "SENT", "Invoice submitted", "Submission");
        if (i.has("approvedDate")) {
            approve(i, str(i, "approver"));
        }
        JsonObject response = with(note(), "invoiceNumber", str(i, "invoiceNumber"));
        with(response, "invoiceId", id);
        return reply(201, with(response, "clientId", ws.data.getAsJsonObject("client").get("clientId")));
    }

    private JsonObject invoiceEvent(JsonObject invoice, String status, String description, String task) {
        return invoiceEvent(ws, invoice, status, description, task);
    }

    /** Records an event of the invoice: its status feed, history and (with a task) workflow. */
    static JsonObject invoiceEvent(WebService ws, JsonObject invoice, String status, String description, String task) {
        String ref = String.valueOf(ws.nextId());
        JsonObject e = new JsonObject();
        e.addProperty("eventRef", ref);
        e.addProperty("invoiceGuid", str(invoice, "_guid"));
        e.addProperty("eventDate", now());
        e.addProperty("invoiceStatus", status);
        e.addProperty("eventDescription", description);
        e.addProperty("eventComment", description);
        if (task != null) {
            e.addProperty("taskName", task);
        }
        JsonObject matter = ws.rows("matters", m -> eq(m, "matterNumber", str(invoice, "matterNumber"))).stream()
                .findFirst().orElse(new JsonObject());
        e.add("clientOffice", with(new JsonObject(), "divisionName", str(matter, "contactOfficeName")));
        e.addProperty("_division", str(matter, "contactOfficeName"));
        ws.table("invoiceEvents").put(ref, e);
        return e;
    }

    /** Approval pays the invoice's current net amounts and records an approval event. */
    private void approve(JsonObject invoice, String approver) {
        invoice.addProperty("_status", "APPROVED");
        JsonObject o = overview(invoice, null);
        JsonObject e = invoiceEvent(invoice, "APPROVED", "Invoice approved" + (approver == null ? "" : " by " + approver), "Approval");
        e.add("netToPayTotal", o.get("netTotal"));
        e.add("netToPayFees", o.get("netFees"));
        e.add("netToPayExpenses", o.get("netExpenses"));
        e.addProperty("date", now());
    }

    private List<JsonObject> events(Req r, java.util.function.Predicate<JsonObject> filter) {
        Date start = date(r.query("startDate"));
        return ws.rows("invoiceEvents", e -> filter.test(e) && (start == null || !date(str(e, "eventDate")).before(start)));
    }

    private Reply invoiceEvents(Req r, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> events = events(r, e -> filter.test(e)
                && (r.query("divisionName") == null || eq(e, "_division", r.query("divisionName"))));
        JsonObject range = with(new JsonObject(), "startDate", r.query("startDate"));
        range.addProperty("endDate", now());
        range.addProperty("availableCount", events.size());
        return page(r, with(note(), "dateRangeCursorInfo", range), events, "size", "cursor");
    }

    /** The integration's acknowledgement: APPROVE approves, the others are recorded as they come. */
    private Reply acknowledge(Req r) throws Exception {
        return withInvoice(r, i -> {
            String type = r.param(1);
            if ("APPROVE".equals(type)) {
                approve(i, null);
            } else {
                invoiceEvent(i, "SUCCESS".equals(type) ? "API_SUCCESS" : "FAILURE".equals(type) ? "API_FAILURE" : "SENT",
                        type + (r.query("message") == null ? "" : ": " + r.query("message")), "Integration");
            }
            return ok(note());
        });
    }

    private Reply withApproval(Req r, PairHandler handler) throws Exception {
        return withInvoice(r, i -> {
            JsonObject e = ws.table("invoiceEvents").get(r.param(1));
            return e == null || !eq(e, "invoiceGuid", r.param(0)) || !eq(e, "invoiceStatus", "APPROVED")
                    ? error(404, Code.EVENT_NOT_FOUND, "eventRef") : handler.apply(i, out(e));
        });
    }

    private Reply taxes(JsonObject i) {
        List<JsonObject> taxes = chargesOf(i).stream().map(c -> WebService.obj(c, "_tax")).filter(t -> t != null)
                .collect(Collectors.toList());
        return ok(with(with(note(), "taxSummaries", array(taxes)), "taxNetAmount", sum(taxes, "taxAmount")));
    }

    private Reply charges(Req r, JsonObject i) {
        List<JsonObject> charges = chargesOf(i).stream().map(c -> round(charge(c,
                Boolean.parseBoolean(r.query("includeChargeAdjustments")), Boolean.parseBoolean(r.query("includeTaxes")),
                Boolean.parseBoolean(r.query("includeChargeHistory"))), r)
                .getAsJsonObject()).collect(Collectors.toList());
        Reply reply = page(r, note(), charges, "size", "cursor");
        JsonObject body = reply.body.getAsJsonObject();
        body.add("charges", body.remove("entities"));
        return reply;
    }

    static JsonObject invoiceOffice(JsonObject office) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"id", "name", "guid", "lawFirmGuid"}) {
            o.add(key, office.get(key));
        }
        o.add("taxPayerId", office.get("taxpayerId"));
        JsonObject address = office.getAsJsonObject("primaryAddress");
        // Address's addressLineN and zipCode are the invoice office's addressN and zip
        address.keySet().forEach(k -> o.add(k.replace("Line", "").replace("zipCode", "zip"), address.get(k)));
        return o;
    }

    /** The allocation entries of the invoice, each paying its share of fees and expenses. */
    private Reply allocations(Req r, JsonObject i) {
        JsonArray entries = i.has("invoiceAllocations") ? i.getAsJsonArray("invoiceAllocations") : new JsonArray();
        List<JsonObject> allocations = new java.util.ArrayList<>();
        entries.forEach(e -> {
            JsonObject a = e.getAsJsonObject();
            JsonObject view = new JsonObject();
            view.add("allocationContactId", a.get("allocationContactId"));
            view.add("allocationContactName", a.get("allocationContactName"));
            view.add("glCode", a.get("glCode"));
            view.addProperty("allocationNetToPayFees", amount(a, "feeAllocationAmount"));
            view.addProperty("allocationNetToPayExpenses", amount(a, "expenseAllocationAmount"));
            view.addProperty("allocationNetToPayTotal", amount(a, "feeAllocationAmount").add(amount(a, "expenseAllocationAmount")));
            allocations.add(view);
        });
        return page(r, note(), allocations, "size", "cursor");
    }

    private JsonArray notes(JsonObject i) {
        JsonArray notes = new JsonArray();
        (i.has("invoiceComments") ? i.getAsJsonArray("invoiceComments") : new JsonArray()).forEach(e -> {
            JsonObject c = e.getAsJsonObject();
            JsonObject n = new JsonObject();
            n.add("date", c.get("commentDate"));
            n.add("type", c.get("noteType"));
            n.add("userRef", c.get("commentUser"));
            n.add("note", c.get("comment"));
            n.addProperty("noteRef", str(i, "_guid") + "-" + notes.size());
            notes.add(n);
        });
        return notes;
    }

    // ---- charges, adjustments, payments ---------------------------------------------------------

    private Reply withCharge(String ref, RecordHandler handler) throws Exception {
        JsonObject c = ws.table("charges").get(ref);
        return c == null ? error(404, Code.INVOICE_CHARGE_NOT_FOUND_FOR_CLIENT, "chargeRef") : handler.apply(c);
    }

    private Reply withAdjustment(String ref, RecordHandler handler) throws Exception {
        JsonObject a = ws.table("adjustments").get(ref);
        return a == null ? error(404, Code.INVOICE_CHARGE_ADJUSTMENT_NOT_FOUND_FOR_CLIENT, "chargeAdjustmentRef")
                : handler.apply(a);
    }

    /**
     * What an adjustment changes the charge's net amount by: DELETE takes all of it, FLAG nothing,
     * ADJUST re-prices it on units, rate, a percentage or an amount, which REDUCE takes off and PAY
     * pays instead.
     */
    private BigDecimal delta(JsonObject a, JsonObject c) {
        BigDecimal base = amount(c, "grossAmount").subtract(amount(c, "vendorAdjustment"));
        String on = String.valueOf(str(a, "adjustmentOn"));
        boolean pay = eq(a, "calculationType", "PAY");
        if (eq(a, "adjustmentAction", "DELETE")) {
            return base.negate();
        } else if (eq(a, "adjustmentAction", "FLAG")) {
            return BigDecimal.ZERO;
        } else if (on.startsWith("UNITS") || on.equals("RATE")) {
            BigDecimal units = on.equals("RATE") ? amount(c, "units") : amount(a, "adjustedUnits");
            BigDecimal rate = on.equals("UNITS") ? amount(c, "rate") : amount(a, "adjustedRate");
            return units.multiply(rate).subtract(base);
        } else if (on.equals("PERCENTAGE")) {
            BigDecimal share = base.multiply(amount(a, "adjustedPercentage")).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            return pay ? share.subtract(base) : share.negate();
        }
        return pay ? amount(a, "adjustedAmount").subtract(base) : amount(a, "adjustedAmount").negate();
    }

    private Reply saveAdjustment(JsonObject body, JsonObject stored) throws Exception {
        JsonObject a = stored == null ? body : merge(stored.deepCopy(), body);
        if (str(a, "chargeRef") == null) {
            return error(422, Code.CHARGE_NUMBER_NOT_FOUND, "chargeRef");
        } else if (str(a, "adjustmentAction") == null) {
            return error(422, Code.CHARGE_ADJUSTMENT_ERROR, "adjustmentAction");
        } else if (stored != null && !eq(stored, "chargeRef", str(a, "chargeRef"))) {
            return error(422, Code.CHARGE_NUMBER_NOT_ASSOCIATED_WITH_ADJUSTMENT_CHARGE_NUMBER, "chargeRef");
        }
        return withCharge(str(a, "chargeRef"), c -> {
            if (stored == null) {
                a.addProperty("adjustmentRef", String.valueOf(ws.nextId()));
            }
            a.addProperty("_delta", delta(a, c));
            ws.table("adjustments").put(str(a, "adjustmentRef"), a);
            adjustmentHistory(a, eq(a, "adjustmentAction", "FLAG") ? ChargeAdjustmentType.LBCFLG : ChargeAdjustmentType.LBCADJ,
                    stored == null ? "add" : "edit");
            return reply(stored == null ? 201 : 200, with(note(), "adjustmentRef", str(a, "adjustmentRef")));
        });
    }

    /** A row of the adjustment's history in ChargeHistory's names: the charge's values before and after it. */
    private void adjustmentHistory(JsonObject a, ChargeAdjustmentType status, String actionType) {
        JsonObject c = ws.table("charges").get(str(a, "chargeRef"));
        JsonObject h = with(new JsonObject(), "adjustmentRef", str(a, "adjustmentRef"));
        h.add("_chargeRef", a.get("chargeRef"));
        h.addProperty("adjustmentStatus", status.getAdjustmentDesciption());
        h.addProperty("actionType", actionType);
        h.addProperty("adjustmentCalculation", lower(a, "calculationType"));
        String on = lower(a, "adjustmentOn");
        h.addProperty("adjustmentOn", on == null ? null : on.replace("rate", "unit_price"));
        h.addProperty("date", now());
        h.add("initialUnits", c.get("units"));
        h.add("initialRate", c.get("rate"));
        h.add("currentUnits", a.has("adjustedUnits") ? a.get("adjustedUnits") : c.get("units"));
        h.add("currentRate", a.has("adjustedRate") ? a.get("adjustedRate") : c.get("rate"));
        h.addProperty("amount", amount(a, "_delta").negate());
        ws.table("adjustmentHistory").put(String.valueOf(ws.nextId()), h);
    }

    private static String lower(JsonObject o, String key) {
        return str(o, key) == null ? null : str(o, key).toLowerCase();
    }

    /** The items of a tax group, one for each tax code its taxGroupItems names ("HST + GST"). */
    private static JsonArray taxGroupItems(JsonObject tax) {
        JsonArray items = new JsonArray();
        if (str(tax, "taxGroupItems") != null) {
            for (String code : str(tax, "taxGroupItems").split("\\+")) {
                items.add(with(new JsonObject(), "taxCode", code.trim()));
            }
        }
        return items;
    }

    private Reply pay(JsonObject payment, JsonObject invoice) throws Exception {
        return withInvoice(invoice, i -> {
            if (str(payment, "paymentAmount") == null) {
                return error(422, Code.BAD_REQUEST, "paymentAmount");
            }
            JsonObject p = new JsonObject();
            p.addProperty("invoiceGuid", str(i, "_guid"));
            p.add("invoiceId", i.get("_id"));
            p.add("invoiceNumber", i.get("invoiceNumber"));
            p.add("paymentDate", payment.get("paymentDate"));
            p.add("paymentAmount", payment.get("paymentAmount"));
            p.addProperty("paymentCurrency", str(payment, "paymentCurrency") != null ? str(payment, "paymentCurrency")
                    : str(i, "currencyCode"));
            p.addProperty("paymentReference", str(payment, "paymentReference") != null ? str(payment, "paymentReference")
                    : "PAY-" + ws.nextId());
            p.addProperty("paymentStatus", "PAID");
            ws.table("payments").put(str(p, "paymentReference"), p);
            return reply(201, with(note(), "paymentReference", str(p, "paymentReference")));
        });
    }

    // ---- documents ----------------------------------------------------------------------------

    private Reply withDocument(String id, RecordHandler handler) throws Exception {
        JsonObject d = id == null ? null : ws.table("documents").get(id);
        return d == null ? error(404, Code.DOCUMENT_NOT_FOUND, "documentId") : handler.apply(d);
    }

    /** The entity a document belongs to must exist when it is a matter, invoice or law firm. */
    private Reply saveDocument(JsonObject d, JsonObject stored) {
        String type = str(d, "entityType");
        String guid = str(d, "entityGuid");
        if (type == null || guid == null) {
            return error(422, Code.BAD_REQUEST, type == null ? "entityType" : "entityGuid");
        } else if (("MATTER".equals(type) && !ws.table("matters").containsKey(guid))
                || ("INVOICE".equals(type) && !ws.table("invoices").containsKey(guid))
                || ("LAW_FIRM".equals(type) && ws.ref("lawFirmOffices", "lawFirmGuid", guid) == null)) {
            return error(404, Code.INVALID_GUID, "entityGuid");
        } else if (stored == null && !d.has("_bytes") && str(d, "url") == null) {
            return error(422, Code.BAD_REQUEST, "url");
        }
        if (stored == null) {
            d.addProperty("id", ws.nextId());
        }
        ws.table("documents").put(str(d, "id"), d);
        return reply(stored == null ? 201 : 200, with(note(), "documentId", d.get("id")));
    }

    /** Reads the multipart form DocumentClient sends: its text parts and the file's bytes. */
    private Reply upload(Req r) {
        String type = r.headers.getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String separator = new String(boundary, StandardCharsets.ISO_8859_1);
        JsonObject d = new JsonObject();
        for (String part : body.split(java.util.regex.Pattern.quote(separator))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) {
                continue;
            }
            String key = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headersEnd + 4, part.length() - 2);
            if (part.substring(0, headersEnd).contains("application/json")) {
                value = JsonParser.parseString(value).getAsString(); // a part Retrofit's Gson converter wrote
            }
            if ("file".equals(key)) {
                d.addProperty("_bytes", Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1)));
            } else if (key.equals("sharedIndicator") || key.equals("bypassSharedNotification")) {
                d.addProperty(key, Boolean.parseBoolean(value));
            } else {
                d.addProperty(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (!d.has("_bytes")) {
            return error(422, Code.BAD_REQUEST, "file");
        }
        return saveDocument(d, null);
    }

    // ---- budgets -------------------------------------------------------------------------------

    private Reply withYear(Req r, PairHandler handler) throws Exception {
        JsonObject b = ws.table("budgets").get(r.param(0));
        if (b == null) {
            return error(404, Code.INVALID_GUID, "budgetGuid");
        }
        for (JsonElement y : b.getAsJsonArray("budgetFiscalYears")) {
            if (eq(y.getAsJsonObject(), "fiscalYearGuid", r.param(1))) {
                return handler.apply(b, y.getAsJsonObject());
            }
        }
        return error(404, Code.INVALID_GUID, "fiscalYearGuid");
    }

    /** The fiscal year's amounts against the net of the matter's invoices. */
    private JsonObject financials(JsonObject b, JsonObject year) {
        List<JsonObject> amounts = new java.util.ArrayList<>();
        year.getAsJsonArray("budgetPeriodAmounts").forEach(a -> amounts.add(a.getAsJsonObject()));
        BigDecimal current = sum(amounts, "amount");
        JsonObject matter = ws.table("matters").get(str(b, "matterGuid"));
        BigDecimal actual = ws.rows("invoices", i -> matter != null && eq(i, "matterNumber", str(matter, "matterNumber")))
                .stream().map(i -> new BigDecimal(str(overview(i, null), "netTotal"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject f = new JsonObject();
        f.add("budgetGuid", b.get("budgetGuid"));
        f.add("matterGuid", b.get("matterGuid"));
        f.add("originalAmount", year.get("originalAmount"));
        f.addProperty("currentAmount", current);
        f.addProperty("actualAmount", actual);
        f.addProperty("remainingAmount", current.subtract(actual));
        f.addProperty("percentage", current.signum() == 0 ? BigDecimal.ZERO
                : actual.multiply(HUNDRED).divide(current, 2, RoundingMode.HALF_UP));
        f.add("budgetPeriodAmounts", year.get("budgetPeriodAmounts"));
        return f;
    }

    private void budgetEvent(JsonObject b, JsonObject year, String description) {
        long id = ws.nextId();
        JsonObject e = new JsonObject();
        e.addProperty("budgetEventId", id);
        e.add("budgetGuid", b.get("budgetGuid"));
        e.add("matterGuid", b.get("matterGuid"));
        e.addProperty("eventDate", now());
        e.addProperty("eventId", String.valueOf(id));
        e.addProperty("eventGuid", newGuid());
        e.addProperty("eventDescription", description);
        e.add("fiscalYearGuid", year.get("fiscalYearGuid"));
        e.addProperty("_division", str(ws.table("matters").get(str(b, "matterGuid")), "contactOfficeName"));
        ws.table("budgetEvents").put(String.valueOf(id), e);
    }

    /** A new fiscal year follows the budget's last one, with no amounts yet. */
    private Reply addFiscalYear(Req r) {
        JsonObject b = ws.table("budgets").get(r.param(0));
        if (b == null) {
            return error(404, Code.INVALID_GUID, "budgetGuid");
        }
        JsonArray years = b.getAsJsonArray("budgetFiscalYears");
        JsonObject year = new JsonObject();
        year.addProperty("fiscalYearGuid", newGuid());
        year.addProperty("fiscalYear", years.size() == 0 ? 2026 : years.get(years.size() - 1).getAsJsonObject()
                .get("fiscalYear").getAsInt() + 1);
        year.addProperty("startDate", year.get("fiscalYear").getAsInt() + "-01-01T00:00:00Z");
        year.addProperty("endDate", year.get("fiscalYear").getAsInt() + "-12-31T00:00:00Z");
        year.addProperty("budgetStatus", "NOT_ENTERED");
        year.addProperty("statusDate", now());
        year.add("budgetPeriodAmounts", new JsonArray());
        years.add(year);
        budgetEvent(b, year, "Fiscal year added");
        return reply(201, year);
    }

    private Reply budgetEvents(Req r) {
        Date start = date(r.query("startDate"));
        Date end = date(r.query("endDate"));
        List<JsonObject> events = ws.rows("budgetEvents", e -> (start == null || !date(str(e, "eventDate")).before(start))
                && (end == null || !date(str(e, "eventDate")).after(end))
                && (r.query("divisionName") == null || eq(e, "_division", r.query("divisionName"))));
        JsonObject range = with(new JsonObject(), "startDate", r.query("startDate"));
        range.addProperty("endDate", r.query("endDate") != null ? r.query("endDate") : now());
        range.addProperty("availableCount", events.size());
        return page(r, with(note(), "dateRangeCursorInfo", range), events, "size", "cursor");
    }
}
