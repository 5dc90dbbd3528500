package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour tk_level.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <p>
 * <pre>
 * &lt;simpleType name="tk_level">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ADJSTR"/>
 *     &lt;enumeration value="ADJSMT"/>
 *     &lt;enumeration value="ANALST"/>
 *     &lt;enumeration value="ARBITR"/>
 *     &lt;enumeration value="ASSOC"/>
 *     &lt;enumeration value="TRANEE"/>
 *     &lt;enumeration value="AUDITR"/>
 *     &lt;enumeration value="CLKSEC"/>
 *     &lt;enumeration value="CONSLT"/>
 *     &lt;enumeration value="TEMPAT"/>
 *     &lt;enumeration value="TEMPOS"/>
 *     &lt;enumeration value="CSTCNS"/>
 *     &lt;enumeration value="CTRPTR"/>
 *     &lt;enumeration value="DSCATT"/>
 *     &lt;enumeration value="DSCPMG"/>
 *     &lt;enumeration value="DSCANJ"/>
 *     &lt;enumeration value="DSCANS"/>
 *     &lt;enumeration value="DOCCDR"/>
 *     &lt;enumeration value="DOCRAT"/>
 *     &lt;enumeration value="DOCRNA"/>
 *     &lt;enumeration value="EVDEVL"/>
 *     &lt;enumeration value="EXPERT"/>
 *     &lt;enumeration value="FLTFEE"/>
 *     &lt;enumeration value="FORANL"/>
 *     &lt;enumeration value="HLNLPF"/>
 *     &lt;enumeration value="INVSTG"/>
 *     &lt;enumeration value="IPSVPV"/>
 *     &lt;enumeration value="IPAGNT"/>
 *     &lt;enumeration value="LGLAST"/>
 *     &lt;enumeration value="LGLINT"/>
 *     &lt;enumeration value="LGPRMG"/>
 *     &lt;enumeration value="LIBRRN"/>
 *     &lt;enumeration value="MEDITR"/>
 *     &lt;enumeration value="MDRCRV"/>
 *     &lt;enumeration value="OFCOUN"/>
 *     &lt;enumeration value="NBOTHR"/>
 *     &lt;enumeration value="PARALG"/>
 *     &lt;enumeration value="PARTNR"/>
 *     &lt;enumeration value="RSRCHR"/>
 *     &lt;enumeration value="RSPROF"/>
 *     &lt;enumeration value="SECNDE"/>
 *     &lt;enumeration value="SPAGNT"/>
 *     &lt;enumeration value="SOLDSG"/>
 *     &lt;enumeration value="STFATT"/>
 *     &lt;enumeration value="STFCNS"/>
 *     &lt;enumeration value="TPADMN"/>
 *     &lt;enumeration value="TRAINR"/>
 *     &lt;enumeration value="TRNDEV"/>
 *     &lt;enumeration value="TRNFAG"/>
 *     &lt;enumeration value="TRANSL"/>
 *     &lt;enumeration value="VIDOGR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "tk_level")
@XmlEnum
public enum Ledes21TimekeeperLevelDTO {

    /**
     * The constant names are the schema literals themselves, with no XmlEnumValue, so renaming a
     * constant changes the text read and written. A literal not listed here matches no constant.
     * Keep the names in step with the tk_level enumeration.
     */
    ADJSTR,
    ADJSMT,
    ANALST,
    ARBITR,
    ASSOC,
    TRANEE,
    AUDITR,
    CLKSEC,
    CONSLT,
    TEMPAT,
    TEMPOS,
    CSTCNS,
    CTRPTR,
    DSCATT,
    DSCPMG,
    DSCANJ,
    DSCANS,
    DOCCDR,
    DOCRAT,
    DOCRNA,
    EVDEVL,
    EXPERT,
    FLTFEE,
    FORANL,
    HLNLPF,
    INVSTG,
    IPSVPV,
    IPAGNT,
    LGLAST,
    LGLINT,
    LGPRMG,
    LIBRRN,
    MEDITR,
    MDRCRV,
    OFCOUN,
    NBOTHR,
    PARALG,
    PARTNR,
    RSRCHR,
    RSPROF,
    SECNDE,
    SPAGNT,
    SOLDSG,
    STFATT,
    STFCNS,
    TPADMN,
    TRAINR,
    TRNDEV,
    TRNFAG,
    TRANSL,
    VIDOGR;

    /**
     * Returns the literal exactly as written in the XML; for example, PARTNR yields "PARTNR".
     */
    public String value() {
        return name();
    }

    /**
     * The match is case-sensitive. fromValue("partnr") throws IllegalArgumentException, and null
     * throws NullPointerException, as Enum.valueOf does.
     */
    public static Ledes21TimekeeperLevelDTO fromValue(String v) {
        return valueOf(v);
    }

}
