/*
 * Serves fee structure, fee offer, stage, payment plan and option lookups, each backed by one call
 * to the injected SharedFeeStructureDAO and routed through ServiceLogger's around advice. A public
 * method builds a JoinPoint from its static descriptor and its arguments. It packs this, the
 * arguments and that join point into the matching closure and passes the linked closure to
 * logService. When the aspect calls the closure's run, the static Body method does the work, and
 * its value flows back through the aspect and a cast. The descriptors are built once in the static
 * initializer. Three bodies do more than forward: active-offer filtering, fixed option arguments,
 * and the single-option null guard.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCountyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStageDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInUseByDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOfferedDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;
import com.lorvoto.shared.modules.fees.dto.LawFirmAssignFeeOfferDTO;
import com.lorvoto.shared.modules.fees.dto.OfferedFeeStagePaymentPlanDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanActivityDTO;
import com.lorvoto.shared.modules.fees.dto.PaymentPlanDTO;
import com.lorvoto.shared.util.StreamUtils;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedFeeStructureService extends BaseFeeService {

  /**
   * Spring injects this field. The static bodies reach it through their service parameter because
   * they have no this of their own.
   */
  @Autowired
  private SharedFeeStructureDAO sharedFeeStructureDAO;

  // Static join point descriptors handed to the service logging aspect.
  private static JoinPoint.StaticPart getFeeStructureByIdPart;
  private static JoinPoint.StaticPart getLawFirmOfficesByFeeStructureDetailsPart;
  private static JoinPoint.StaticPart getActiveFeeStructureOffersByLawFirmOfficesPart;
  private static JoinPoint.StaticPart getFeeOfferDetailsPart;
  private static JoinPoint.StaticPart getFeeStagePart;
  private static JoinPoint.StaticPart getFeeStructureStageListPart;
  private static JoinPoint.StaticPart getLawFirmAssignFeeOfferDetailsPart;
  private static JoinPoint.StaticPart getFeeAndRateListDetailsPart;
  private static JoinPoint.StaticPart getInvoiceFeeAndRateListDetailsPart;
  private static JoinPoint.StaticPart getOfferedFeeStageListPart;
  private static JoinPoint.StaticPart getFeeOfferStagePart;
  private static JoinPoint.StaticPart getPaymentPlanListPart;
  private static JoinPoint.StaticPart getPaymentPlanActivityListPart;
  private static JoinPoint.StaticPart getFeeStructureInformationPart;
  private static JoinPoint.StaticPart getFeeStructureOptionsListPart;
  private static JoinPoint.StaticPart getFeeStructureFeeOffersTotalCountPart;
  private static JoinPoint.StaticPart getFeeStructureClientIdListPart;
  private static JoinPoint.StaticPart getFeeStructureNodeListPart;
  private static JoinPoint.StaticPart getFeeStructureClientNameListPart;
  private static JoinPoint.StaticPart getFeeStructureFeeOfferListPart;
  private static JoinPoint.StaticPart getFeeStructureFeeOfferCountyListPart;
  private static JoinPoint.StaticPart getCurrenciesPart;
  private static JoinPoint.StaticPart getFeeStructureRequiresRulesetPart;
  private static JoinPoint.StaticPart getFeeStructureRequiresMatterAcceptancePart;
  private static JoinPoint.StaticPart getFeeStructureOptionsPart;
  private static JoinPoint.StaticPart getFeeStructureOptionPart;

  static {
    // Runs once at class initialization, before any instance exists, so every StaticPart field is
    // already set when a public method passes it to Factory.makeJP.
    initJoinPoints();
  }

  // Every public method runs its body through ServiceLogger.logService via a closure.
  public FeeStructureInformationDTO getFeeStructureById(Long feeStructureId) {
    // Every public method follows this same try shape. Any Throwable from the aspect, the closure
    // or the DAO is caught and rethrown unchanged, checked ones included, so callers see the
    // original exception type.
    try {
      // With one or two arguments, makeJP takes the values directly; methods with three or more
      // pass them as an Object[] instead. this is given as both the executing object and the
      // target.
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureByIdPart, this, this, feeStructureId);
      // The closure's state array must hold this, then the arguments in declared order, then the
      // join point, because run reads them back by index. linkClosureAndJoinPoint returns the join
      // point the aspect receives, and the same flag value is used in every method here. The
      // Object the aspect returns is cast back to the declared result type.
      return (FeeStructureInformationDTO) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureByIdClosure(new Object[] {this, feeStructureId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // The throw keyword satisfies the compiler that the method ends here; rethrow never returns
      // normally, and its RuntimeException return type exists only so this statement compiles.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the DAO's office list for the given FeeStructureDTO unchanged. The cast from the
   * aspect's Object to List<FeeStructureOfferedDTO> is unchecked, hence the suppression. Element
   * types are not verified at this point, so a wrong element type would fail only when a caller
   * reads an element.
   */
  @SuppressWarnings("unchecked")
  public List<FeeStructureOfferedDTO> getLawFirmOfficesByFeeStructureDetails(FeeStructureDTO feeStructureDTO) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getLawFirmOfficesByFeeStructureDetailsPart, this, this, feeStructureDTO);
      return (List<FeeStructureOfferedDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetLawFirmOfficesByFeeStructureDetailsClosure(
                      new Object[] {this, feeStructureDTO, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The caller's id list reaches the DAO as given. The result is not the raw DAO rows but the
   * body's new list, filtered by law firm office entity id.
   */
  @SuppressWarnings("unchecked")
  public List<FeeStructureOfferedDTO> getActiveFeeStructureOffersByLawFirmOffices(List<Long> lawFirmOfficeIds) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getActiveFeeStructureOffersByLawFirmOfficesPart, this, this, lawFirmOfficeIds);
      return (List<FeeStructureOfferedDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetActiveFeeStructureOffersByLawFirmOfficesClosure(
                      new Object[] {this, lawFirmOfficeIds, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * With three arguments, makeJP receives an Object[] of model, lawFirmOfficeId and fsnId. The
   * closure's array has five slots: this, those three in the same order, then the join point.
   */
  @SuppressWarnings("unchecked")
  public List<GenericFeeOfferDetailsDTO> getFeeOfferDetails(FeeStructureDTO model, Long lawFirmOfficeId, Long fsnId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeOfferDetailsPart, this, this,
              new Object[] {model, lawFirmOfficeId, fsnId});
      return (List<GenericFeeOfferDetailsDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeOfferDetailsClosure(
                      new Object[] {this, model, lawFirmOfficeId, fsnId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns one FeeStageDTO for a fee structure node id. The body calls the DAO's
   * getFeeStructureStage, so this method and the DAO method differ in name only.
   */
  public FeeStageDTO getFeeStage(Long feeStructureNodeId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStagePart, this, this, feeStructureNodeId);
      return (FeeStageDTO) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStageClosure(new Object[] {this, feeStructureNodeId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the list of stages for one fee structure id, cast unchecked from the aspect's Object
   * result.
   */
  @SuppressWarnings("unchecked")
  public List<FeeStageDTO> getFeeStructureStageList(Long feeStructureId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureStageListPart, this, this, feeStructureId);
      return (List<FeeStageDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureStageListClosure(new Object[] {this, feeStructureId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Takes the same FeeStructureDTO type as getLawFirmOfficesByFeeStructureDetails, but answers
   * with LawFirmAssignFeeOfferDTO rows from a different DAO method.
   */
  @SuppressWarnings("unchecked")
  public List<LawFirmAssignFeeOfferDTO> getLawFirmAssignFeeOfferDetails(FeeStructureDTO feeStructureModel) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getLawFirmAssignFeeOfferDetailsPart, this, this, feeStructureModel);
      return (List<LawFirmAssignFeeOfferDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetLawFirmAssignFeeOfferDetailsClosure(
                      new Object[] {this, feeStructureModel, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * matterId, lawFirmOfficeId and userId are all Long, so swapping two of them in a caller still
   * compiles and shows only as wrong results. makeJP gets them as an Object[] in this order.
   */
  @SuppressWarnings("unchecked")
  public List<GenericFeeOfferDetailsDTO> getFeeAndRateListDetails(Long matterId, Long lawFirmOfficeId, Long userId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeAndRateListDetailsPart, this, this,
              new Object[] {matterId, lawFirmOfficeId, userId});
      return (List<GenericFeeOfferDetailsDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeAndRateListDetailsClosure(
                      new Object[] {this, matterId, lawFirmOfficeId, userId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The invoice-based counterpart of getFeeAndRateListDetails: it has the same element type,
   * GenericFeeOfferDetailsDTO, but is keyed only on the invoice id.
   */
  @SuppressWarnings("unchecked")
  public List<GenericFeeOfferDetailsDTO> getInvoiceFeeAndRateListDetails(Long invoiceId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getInvoiceFeeAndRateListDetailsPart, this, this, invoiceId);
      return (List<GenericFeeOfferDetailsDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetInvoiceFeeAndRateListDetailsClosure(
                      new Object[] {this, invoiceId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns Long stage ids for a fee offer rather than DTOs. getFeeOfferStage and
   * getPaymentPlanList each take a feeOfferId together with a stageId.
   */
  @SuppressWarnings("unchecked")
  public List<Long> getOfferedFeeStageList(Long feeOfferId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getOfferedFeeStageListPart, this, this, feeOfferId);
      return (List<Long>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetOfferedFeeStageListClosure(new Object[] {this, feeOfferId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Uses the two-argument makeJP overload. The aspect's Object is cast to Optional, so the DAO's
   * Optional comes back still wrapped, not unwrapped to a nullable value.
   */
  @SuppressWarnings("unchecked")
  public Optional<OfferedFeeStagePaymentPlanDTO> getFeeOfferStage(Long feeOfferId, Long stageId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeOfferStagePart, this, this, feeOfferId, stageId);
      return (Optional<OfferedFeeStagePaymentPlanDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeOfferStageClosure(new Object[] {this, feeOfferId, stageId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Takes the same feeOfferId and stageId pair as getFeeOfferStage but answers with a list of
   * PaymentPlanDTO instead of an Optional.
   */
  @SuppressWarnings("unchecked")
  public List<PaymentPlanDTO> getPaymentPlanList(Long feeOfferId, Long stageId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getPaymentPlanListPart, this, this, feeOfferId, stageId);
      return (List<PaymentPlanDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetPaymentPlanListClosure(new Object[] {this, feeOfferId, stageId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The second parameter is named lawOfficeId here and in the descriptor, while sibling methods
   * use lawFirmOfficeId. makeJP gets the three ids as an Object[] in declared order.
   */
  @SuppressWarnings("unchecked")
  public List<PaymentPlanActivityDTO> getPaymentPlanActivityList(Long matterId, Long lawOfficeId, Long feeOfferId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getPaymentPlanActivityListPart, this, this,
              new Object[] {matterId, lawOfficeId, feeOfferId});
      return (List<PaymentPlanActivityDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetPaymentPlanActivityListClosure(
                      new Object[] {this, matterId, lawOfficeId, feeOfferId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Also returns FeeStructureInformationDTO, like getFeeStructureById, but it additionally takes a
   * feeOfferId and uses a different DAO method.
   */
  public FeeStructureInformationDTO getFeeStructureInformation(Long feeStructureId, Long feeOfferId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureInformationPart, this, this, feeStructureId, feeOfferId);
      return (FeeStructureInformationDTO) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureInformationClosure(
                      new Object[] {this, feeStructureId, feeOfferId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Four arguments go to makeJP as an Object[] and occupy closure slots 1 to 4. The three String
   * filters share a type, so their order in this method, the array, the closure and the DAO call
   * must all agree.
   */
  @SuppressWarnings("unchecked")
  public List<FeeStructureOptionDTO> getFeeStructureOptionsList(Long feeStructureId, String feeStructureOptionId, String parent, String showOld) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureOptionsListPart, this, this,
              new Object[] {feeStructureId, feeStructureOptionId, parent, showOld});
      return (List<FeeStructureOptionDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureOptionsListClosure(
                      new Object[] {this, feeStructureId, feeStructureOptionId, parent, showOld, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The cast is from Object straight to Integer, so no unboxing happens here; a null count from
   * the DAO would reach the caller as null.
   */
  public Integer getFeeStructureFeeOffersTotalCount(Long feeStructureId, Long lawFirmOfficeId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureFeeOffersTotalCountPart, this, this, feeStructureId,
              lawFirmOfficeId);
      return (Integer) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureFeeOffersTotalCountClosure(
                      new Object[] {this, feeStructureId, lawFirmOfficeId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns client ids as Longs for one fee structure. getFeeStructureClientNameList gives DTO
   * rows instead and additionally takes a lawFirmOfficeId.
   */
  @SuppressWarnings("unchecked")
  public List<Long> getFeeStructureClientIdList(Long feeStructureId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureClientIdListPart, this, this, feeStructureId);
      return (List<Long>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureClientIdListClosure(new Object[] {this, feeStructureId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns node ids as Longs for one fee structure. getFeeStage takes a single
   * feeStructureNodeId.
   */
  @SuppressWarnings("unchecked")
  public List<Long> getFeeStructureNodeList(Long feeStructureId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureNodeListPart, this, this, feeStructureId);
      return (List<Long>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureNodeListClosure(new Object[] {this, feeStructureId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Pairs a fee structure id with an office id and returns FeeStructureInUseByDTO rows. Both ids
   * are Long, so the compiler does not check their order in callers.
   */
  @SuppressWarnings("unchecked")
  public List<FeeStructureInUseByDTO> getFeeStructureClientNameList(Long feeStructureId, Long lawFirmOfficeId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureClientNameListPart, this, this, feeStructureId,
              lawFirmOfficeId);
      return (List<FeeStructureInUseByDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureClientNameListClosure(
                      new Object[] {this, feeStructureId, lawFirmOfficeId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The FeeOfferListInputDTO and entityId go to the DAO unchanged.
   * getFeeStructureFeeOfferCountyList takes the same input DTO but no entity id.
   */
  @SuppressWarnings("unchecked")
  public List<FeeOfferDTO> getFeeStructureFeeOfferList(FeeOfferListInputDTO feeOfferListInputDTO, Long entityId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureFeeOfferListPart, this, this, feeOfferListInputDTO, entityId);
      return (List<FeeOfferDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureFeeOfferListClosure(
                      new Object[] {this, feeOfferListInputDTO, entityId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns FeeOfferCountyDTO rows for the same input type that getFeeStructureFeeOfferList uses.
   */
  @SuppressWarnings("unchecked")
  public List<FeeOfferCountyDTO> getFeeStructureFeeOfferCountyList(FeeOfferListInputDTO feeOfferListInputDTO) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureFeeOfferCountyListPart, this, this, feeOfferListInputDTO);
      return (List<FeeOfferCountyDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureFeeOfferCountyListClosure(
                      new Object[] {this, feeOfferListInputDTO, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns a single FeeOfferCurrencyDTO for the fee structure, not a list.
   */
  public FeeOfferCurrencyDTO getCurrencies(Long feeStructureId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getCurrenciesPart, this, this, feeStructureId);
      return (FeeOfferCurrencyDTO) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetCurrenciesClosure(new Object[] {this, feeStructureId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The aspect returns an Object, so Conversions.booleanValue unboxes the value the closure boxed
   * with Conversions.booleanObject. The body itself yields a primitive boolean.
   */
  public boolean getFeeStructureRequiresRuleset(Long feeStructureId, Long matterContactOfficeId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureRequiresRulesetPart, this, this, feeStructureId,
              matterContactOfficeId);
      return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureRequiresRulesetClosure(
                      new Object[] {this, feeStructureId, matterContactOfficeId, joinPoint})
                      .linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Uses the same boxing round trip as getFeeStructureRequiresRuleset. The second id is named
   * matterAssigningOrContactOfficeId both here and in the descriptor.
   */
  public boolean getFeeStructureRequiresMatterAcceptance(Long feeStructureId, Long matterAssigningOrContactOfficeId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureRequiresMatterAcceptancePart, this, this, feeStructureId,
              matterAssigningOrContactOfficeId);
      return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureRequiresMatterAcceptanceClosure(
                      new Object[] {this, feeStructureId, matterAssigningOrContactOfficeId, joinPoint})
                      .linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Only the fee structure id and fsocId come from the caller. The body supplies the DAO's other
   * two arguments as fixed strings, so this path cannot reach the DAO with other values for them.
   */
  @SuppressWarnings("unchecked")
  public List<FeeStructureOptionDTO> getFeeStructureOptions(Long feeStructureId, String fsocId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureOptionsPart, this, this, feeStructureId, fsocId);
      return (List<FeeStructureOptionDTO>) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureOptionsClosure(
                      new Object[] {this, feeStructureId, fsocId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Can return null. The body skips the DAO and returns null for a null id or for 9999, and the
   * cast of null to FeeStructureOptionDTO succeeds.
   */
  public FeeStructureOptionDTO getFeeStructureOption(Long optionId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(getFeeStructureOptionPart, this, this, optionId);
      return (FeeStructureOptionDTO) ServiceLogger.aspectOf().logService(
              new SharedFeeStructureService$GetFeeStructureOptionClosure(new Object[] {this, optionId, joinPoint})
                      .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Each Body method is static and takes the service explicitly because the closure calls it from
   * outside any instance. thisJoinPoint is accepted by every body, but none of them reads it.
   */
  static final FeeStructureInformationDTO getFeeStructureByIdBody(SharedFeeStructureService service,
          Long feeStructureId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureById(feeStructureId);
  }

  static final List<FeeStructureOfferedDTO> getLawFirmOfficesByFeeStructureDetailsBody(SharedFeeStructureService service,
          FeeStructureDTO feeStructureDTO, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getLawFirmOfficesByFeeStructureDetails(feeStructureDTO);
  }

  static final List<FeeStructureOfferedDTO> getActiveFeeStructureOffersByLawFirmOfficesBody(
          SharedFeeStructureService service, List<Long> lawFirmOfficeIds, JoinPoint thisJoinPoint) {
    // The DAO result is streamed right away, so a null list from the DAO would throw
    // NullPointerException here rather than be returned as null.
    List<FeeStructureOfferedDTO> feeStructureOfferedList
            = service.sharedFeeStructureDAO.getActiveFeeStructureOffersByLawFirmOffices(lawFirmOfficeIds);
    // The filter is built by StreamUtils.sequentialDistinctByKey, keyed on each offer's law firm
    // office entity id. list.stream() is sequential, so the filter sees offers in the DAO's list
    // order. Collectors.toList builds a new list and leaves the DAO list untouched.
    List<FeeStructureOfferedDTO> activeFeeStructureOffersDTOList = feeStructureOfferedList.stream()
            .filter(StreamUtils.sequentialDistinctByKey(FeeStructureOfferedDTO::getLawFirmOfficeEntityId))
            .collect(Collectors.toList());
    // The aspect receives this filtered list, not the DAO's original.
    return activeFeeStructureOffersDTOList;
  }

  static final List<GenericFeeOfferDetailsDTO> getFeeOfferDetailsBody(SharedFeeStructureService service,
          FeeStructureDTO model, Long lawFirmOfficeId, Long fsnId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeOfferDetails(model, lawFirmOfficeId, fsnId);
  }

  static final FeeStageDTO getFeeStageBody(SharedFeeStructureService service, Long feeStructureNodeId,
          JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureStage(feeStructureNodeId);
  }

  static final List<FeeStageDTO> getFeeStructureStageListBody(SharedFeeStructureService service, Long feeStructureId,
          JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureStageList(feeStructureId);
  }

  static final List<LawFirmAssignFeeOfferDTO> getLawFirmAssignFeeOfferDetailsBody(SharedFeeStructureService service,
          FeeStructureDTO feeStructureModel, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getLawFirmAssignFeeOfferDetails(feeStructureModel);
  }

  static final List<GenericFeeOfferDetailsDTO> getFeeAndRateListDetailsBody(SharedFeeStructureService service,
          Long matterId, Long lawFirmOfficeId, Long userId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeAndRateListDetails(matterId, lawFirmOfficeId, userId);
  }

  static final List<GenericFeeOfferDetailsDTO> getInvoiceFeeAndRateListDetailsBody(SharedFeeStructureService service,
          Long invoiceId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getInvoiceFeeAndRateListDetails(invoiceId);
  }

  static final List<Long> getOfferedFeeStageListBody(SharedFeeStructureService service, Long feeOfferId,
          JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getOfferedFeeStageList(feeOfferId);
  }

  static final Optional<OfferedFeeStagePaymentPlanDTO> getFeeOfferStageBody(SharedFeeStructureService service,
          Long feeOfferId, Long stageId, JoinPoint thisJoinPoint) {
    // The DAO's Optional is returned as is, with no unwrapping or defaulting.
    return service.sharedFeeStructureDAO.getFeeOfferStage(feeOfferId, stageId);
  }

  static final List<PaymentPlanDTO> getPaymentPlanListBody(SharedFeeStructureService service, Long feeOfferId,
          Long stageId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getPaymentPlanList(feeOfferId, stageId);
  }

  static final List<PaymentPlanActivityDTO> getPaymentPlanActivityListBody(SharedFeeStructureService service,
          Long matterId, Long lawOfficeId, Long feeOfferId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getPaymentPlanActivityList(matterId, lawOfficeId, feeOfferId);
  }

  static final FeeStructureInformationDTO getFeeStructureInformationBody(SharedFeeStructureService service,
          Long feeStructureId, Long feeOfferId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureInformation(feeStructureId, feeOfferId);
  }

  static final List<FeeStructureOptionDTO> getFeeStructureOptionsListBody(SharedFeeStructureService service,
          Long feeStructureId, String feeStructureOptionId, String parent, String showOld, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureOptionsList(feeStructureId, feeStructureOptionId, parent, showOld);
  }

  static final Integer getFeeStructureFeeOffersTotalCountBody(SharedFeeStructureService service,
          Long feeStructureId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureFeeOffersTotalCount(feeStructureId, lawFirmOfficeId);
  }

  static final List<Long> getFeeStructureClientIdListBody(SharedFeeStructureService service, Long feeStructureId,
          JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureClientIdList(feeStructureId);
  }

  static final List<Long> getFeeStructureNodeListBody(SharedFeeStructureService service, Long feeStructureId,
          JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureNodeList(feeStructureId);
  }

  static final List<FeeStructureInUseByDTO> getFeeStructureClientNameListBody(SharedFeeStructureService service,
          Long feeStructureId, Long lawFirmOfficeId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureClientNameList(feeStructureId, lawFirmOfficeId);
  }

  static final List<FeeOfferDTO> getFeeStructureFeeOfferListBody(SharedFeeStructureService service,
          FeeOfferListInputDTO feeOfferListInputDTO, Long entityId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureFeeOfferList(feeOfferListInputDTO, entityId);
  }

  static final List<FeeOfferCountyDTO> getFeeStructureFeeOfferCountyListBody(SharedFeeStructureService service,
          FeeOfferListInputDTO feeOfferListInputDTO, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureFeeOfferCountyList(feeOfferListInputDTO);
  }

  static final FeeOfferCurrencyDTO getCurrenciesBody(SharedFeeStructureService service, Long feeStructureId,
          JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getCurrencies(feeStructureId);
  }

  static final boolean getFeeStructureRequiresRulesetBody(SharedFeeStructureService service,
          Long feeStructureId, Long matterContactOfficeId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureRequiresRuleset(feeStructureId, matterContactOfficeId);
  }

  static final boolean getFeeStructureRequiresMatterAcceptanceBody(SharedFeeStructureService service,
          Long feeStructureId, Long matterAssigningOrContactOfficeId, JoinPoint thisJoinPoint) {
    return service.sharedFeeStructureDAO.getFeeStructureRequiresMatterAcceptance(feeStructureId, matterAssigningOrContactOfficeId);
  }

  static final List<FeeStructureOptionDTO> getFeeStructureOptionsBody(SharedFeeStructureService service,
          Long feeStructureId, String fsocId, JoinPoint thisJoinPoint) {
    // Unlike getFeeStructureOptionsListBody, which passes caller values through, this body always
    // sends the literals "" and "T" as the second and third arguments. Only the fee structure id
    // and fsocId vary.
    return service.sharedFeeStructureDAO.getFeeStructureOptions(feeStructureId, "", "T", fsocId);
  }

  static final FeeStructureOptionDTO getFeeStructureOptionBody(SharedFeeStructureService service, Long optionId,
          JoinPoint thisJoinPoint) {
    // optionId is null-checked first because comparing it with the long literal unboxes it, and
    // unboxing null would throw NullPointerException. Both null and 9999 return null without a DAO
    // call. For example, optionId 9999 yields null, while 42 goes to getFeeStructureOption.
    return optionId == null || optionId == 9999L ? null : service.sharedFeeStructureDAO.getFeeStructureOption(optionId);
  }

  /**
   * Builds all 26 static descriptors from one Factory bound to this class, setting each field
   * exactly once. Each descriptor pairs the kind "method-execution" with a method signature whose
   * parameter types and names are colon-separated lists that match the public method in count and
   * order.
   */
  private static void initJoinPoints() {
    // The file name string and class given here label every descriptor this factory makes.
    Factory factory = new Factory("SharedFeeStructureService.java", SharedFeeStructureService.class);
    getFeeStructureByIdPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureById",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long", "feeStructureId", "",
            "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO"), 22);
    getLawFirmOfficesByFeeStructureDetailsPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getLawFirmOfficesByFeeStructureDetails",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO", "feeStructureDTO", "", "java.util.List"), 26);
    // These assignments run in a different order from the field declarations. The order does not
    // matter, because each statement sets only its own field and none reads another.
    getFeeOfferStagePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeOfferStage", "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "java.lang.Long:java.lang.Long", "feeOfferId:stageId", "", "java.util.Optional"), 64);
    getPaymentPlanListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getPaymentPlanList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long:java.lang.Long",
            "feeOfferId:stageId", "", "java.util.List"), 68);
    getPaymentPlanActivityListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getPaymentPlanActivityList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:lawOfficeId:feeOfferId", "", "java.util.List"),
            72);
    getFeeStructureInformationPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureInformation",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long:java.lang.Long",
            "feeStructureId:feeOfferId", "", "com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO"), 76);
    // The four types and four names line up by position with feeStructureId, feeStructureOptionId,
    // parent and showOld, the same order in which the public method's Object[] hands the values to
    // makeJP.
    getFeeStructureOptionsListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureOptionsList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "java.lang.Long:java.lang.String:java.lang.String:java.lang.String",
            "feeStructureId:feeStructureOptionId:parent:showOld", "", "java.util.List"), 80);
    getFeeStructureFeeOffersTotalCountPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureFeeOffersTotalCount",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long:java.lang.Long",
            "feeStructureId:lawFirmOfficeId", "", "java.lang.Integer"), 84);
    getFeeStructureClientIdListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureClientIdList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long", "feeStructureId", "",
            "java.util.List"), 88);
    getFeeStructureNodeListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureNodeList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long", "feeStructureId", "",
            "java.util.List"), 92);
    getFeeStructureClientNameListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureClientNameList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long:java.lang.Long",
            "feeStructureId:lawFirmOfficeId", "", "java.util.List"), 96);
    getFeeStructureFeeOfferListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureFeeOfferList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO:java.lang.Long", "feeOfferListInputDTO:entityId",
            "", "java.util.List"), 100);
    // The parameter is registered as the raw java.util.List, the erased form of List<Long>;
    // generic element types do not appear in these signature strings.
    getActiveFeeStructureOffersByLawFirmOfficesPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getActiveFeeStructureOffersByLawFirmOffices",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.util.List", "lawFirmOfficeIds", "",
            "java.util.List"), 30);
    getFeeStructureFeeOfferCountyListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureFeeOfferCountyList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "com.lorvoto.shared.modules.fees.dto.FeeOfferListInputDTO", "feeOfferListInputDTO", "", "java.util.List"),
            104);
    getCurrenciesPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getCurrencies", "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "java.lang.Long", "feeStructureId", "", "com.lorvoto.shared.modules.fees.dto.FeeOfferCurrencyDTO"), 108);
    // The two boolean methods register the primitive name boolean as their return type, matching
    // the unboxed values the public methods return.
    getFeeStructureRequiresRulesetPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureRequiresRuleset",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long:java.lang.Long",
            "feeStructureId:matterContactOfficeId", "", "boolean"), 112);
    getFeeStructureRequiresMatterAcceptancePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureRequiresMatterAcceptance",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long:java.lang.Long",
            "feeStructureId:matterAssigningOrContactOfficeId", "", "boolean"), 116);
    getFeeStructureOptionsPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureOptions",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long:java.lang.String",
            "feeStructureId:fsocId", "", "java.util.List"), 120);
    getFeeStructureOptionPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureOption",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long", "optionId", "",
            "com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO"), 124);
    // The colon lists name model, lawFirmOfficeId and fsnId in the same order as the Object[]
    // passed to makeJP, so a join point's names and argument values line up by position.
    getFeeOfferDetailsPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeOfferDetails",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO:java.lang.Long:java.lang.Long",
            "model:lawFirmOfficeId:fsnId", "", "java.util.List"), 36);
    getFeeStagePart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStage", "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "java.lang.Long", "feeStructureNodeId", "", "com.lorvoto.shared.modules.fees.dto.FeeStageDTO"), 40);
    getFeeStructureStageListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeStructureStageList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long", "feeStructureId", "",
            "java.util.List"), 44);
    getLawFirmAssignFeeOfferDetailsPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getLawFirmAssignFeeOfferDetails",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "com.lorvoto.shared.modules.fees.dto.FeeStructureDTO", "feeStructureModel", "", "java.util.List"), 48);
    getFeeAndRateListDetailsPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getFeeAndRateListDetails",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService",
            "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId:userId", "", "java.util.List"),
            52);
    getInvoiceFeeAndRateListDetailsPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getInvoiceFeeAndRateListDetails",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long", "invoiceId", "",
            "java.util.List"), 56);
    getOfferedFeeStageListPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getOfferedFeeStageList",
            "com.lorvoto.shared.modules.fees.SharedFeeStructureService", "java.lang.Long", "feeOfferId", "",
            "java.util.List"), 60);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable T is unchecked and erased, so no cast happens at run time and
    // the original Throwable, checked or not, is thrown as is. At the call sites T is inferred as
    // RuntimeException, which is why those methods need no throws clause.
    throw (T) thrown;
  }
}
