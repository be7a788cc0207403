/*
 * Keeps node lookups keyed by long id: nodes, times and parents in LongMaps, and a set of visited
 * nodes, next to a root and an active node that start null. Nothing here fills the maps; callers
 * change them through the getters, which hand out the live collections.
 */
package app.model;

import app.proto3.Event2.OtherPlayerTradeOffer;
import app.proto3.Event2.TradeOfferRequest;

import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectSet;

public class EntityIndex {
  private TradeOfferRequest rootNode;
  private OtherPlayerTradeOffer activeNode;

  /**
   * LongMap keys are primitive longs, so ids are stored and looked up without boxing.
   */
  private final LongMap<OtherPlayerTradeOffer> nodesById = new LongMap<>();
  private final LongMap<Long> timesById = new LongMap<>();
  private final LongMap<TradeOfferRequest> parentsById = new LongMap<>();
  private final ObjectSet<OtherPlayerTradeOffer> visitedNodes = new ObjectSet<>();

  public ObjectSet<OtherPlayerTradeOffer> getVisitedNodes() {
    return visitedNodes;
  }

  public LongMap<Long> getTimesById() {
    return timesById;
  }

  public LongMap<OtherPlayerTradeOffer> getNodesById() {
    return nodesById;
  }

  public OtherPlayerTradeOffer getActiveNode() {
    return activeNode;
  }

  public TradeOfferRequest getRootNode() {
    return rootNode;
  }

  public LongMap<TradeOfferRequest> getParentsById() {
    return parentsById;
  }

  public void setActiveNode(OtherPlayerTradeOffer activeNode) {
    this.activeNode = activeNode;
  }

  public void setRootNode(TradeOfferRequest rootNode) {
    this.rootNode = rootNode;
  }
}
