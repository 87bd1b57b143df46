/*
 * Loads one draw-style ad through the ad SDK and exposes it to the loader framework inherited from
 * KsBiddingAdBase. Loading begins in onLoadCompleted, which defers requestDrawAd until the SDK is
 * ready; the SDK then calls back either onError or onDrawAdLoad. On success the first ad is stored
 * in drawAd and an interaction listener is built that forwards clicks and shows to adListener.
 * attachActivity later puts that ad's view into the container, and prepareData reads ad details
 * back from the stored ad. The static helpers read or write the loader's fields for the anonymous
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * Keeps per-load state in two fields, so each instance holds at most one loaded ad at a time.
 */
public class DrawAdLoader extends KsBiddingAdBase {
  /**
   * Stays null until onDrawAdLoad receives a non-empty list; attachActivity does nothing while it
   * is null.
   */
  private KsDrawAd drawAd;
  /**
   * Kept after loading so attachActivity can register the same listener again before showing the
   * view.
   */
  private KsDrawAd.AdInteractionListener interactionListener;

  /**
   * Passes every argument to the base class unchanged; no loading starts here.
   */
  public DrawAdLoader(
      Context context,
      AbstractLoader loader,
      PositionConfigBean.PositionConfigItem positionConfig,
      AdListener2 adListener2,
      AdContainer adCallback,
      String tag) {
    super(context, loader, positionConfig, adListener2, adCallback, tag);
  }

  @Override
  public void onLoadCompleted() {
    long startTime = System.currentTimeMillis();
    // The request runs only once runWhenSdkReady invokes the lambda, so the load may begin after
    // this method has returned.
    runWhenSdkReady(
        () -> {
          requestDrawAd();
        });
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
  }

  private void requestDrawAd() {
    long startTime = System.currentTimeMillis();
    // The scene from buildScene() is built fresh for each request, and results arrive through the
    // anonymous DrawAdListener rather than as a return value.
    KsAdSDK.getLoadManager()
        .loadDrawAd(
            buildScene().build(),
            new KsLoadManager.DrawAdListener() {
              // The failure path logs the code and message, ends the load through finishLoad, then
              // stores a combined error text of the code, a decoded separator and the message.
              @Override
              public void onError(int errorCode, String errorMsg) {
                long startTime = System.currentTimeMillis();
                Logger2.error(
                    getErrorTag(DrawAdLoader.this),
                    StringDecoder.decode("")
                        + errorCode
                        + StringDecoder.decode("")
                        + errorMsg);
                // finishLoad runs before the error message is stored, so anything triggered by
                // finishLoad does not yet see this message.
                finishLoadError(DrawAdLoader.this);
                reportLoadError(DrawAdLoader.this, errorCode + StringDecoder.decode("") + errorMsg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145096208L) {
                  System.out.println(elapsed + "");
                }
              }

              // A load counts as successful only if the list is non-null, non-empty and its first
              // element is non-null; only that first ad is used and any others are ignored.
              @Override
              public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawAdList) {
                long startTime = System.currentTimeMillis();
                Logger2.error(getPageTag(DrawAdLoader.this), StringDecoder.decode(""));
                if (ksDrawAdList != null
                    && ksDrawAdList.size() > 0
                    && ksDrawAdList.get(0) != null) {
                  // The ad is stored before adListener.onAdLoaded runs, so code reacting to that
                  // callback, such as attachActivity, can already find it.
                  drawAd = ksDrawAdList.get(0);
                  // Copies the ad's media extra info into the base class before listeners are told
                  // the load succeeded.
                  setExtraParams(drawAd.getMediaExtraInfo());
                  // Only onAdClicked and onAdShow forward events to adListener; the five video
                  // callbacks just log with the loader's tag.
                  interactionListener =
                      new KsDrawAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                          long startTime = System.currentTimeMillis();
                          Logger2.info(
                              getRequestId(DrawAdLoader.this),
                              StringDecoder.decode(""));
                          // adListener may be null, and then the click is logged but reported to
                          // no one.
                          if (adListener != null) {
                            adListener.onAdClicked();
                          }
                          long elapsed = System.currentTimeMillis() - startTime;
                          if (elapsed > 1755145096207L) {
                            System.out.println(elapsed + "");
                          }
                        }

                        @Override
                        public void onAdShow() {
                          long startTime = System.currentTimeMillis();
                          Logger2.info(
                              getLogTag(DrawAdLoader.this),
                              StringDecoder.decode(""));
                          if (adListener != null) {
                            adListener.onAdShowed();
                          }
                          long elapsed = System.currentTimeMillis() - startTime;
                          if (elapsed > 1755145096207L) {
                            System.out.println(elapsed + "");
                          }
                        }

                        // Play end, play error, pause, resume and start each log through a
                        // different tag getter, but every getter returns the same tag field.
                        @Override
                        public void onVideoPlayEnd() {
                          long startTime = System.currentTimeMillis();
                          Logger2.info(
                              getAdKey(DrawAdLoader.this),
                              StringDecoder.decode(""));
                          long elapsed = System.currentTimeMillis() - startTime;
                          if (elapsed > 1755145096207L) {
                            System.out.println(elapsed + "");
                          }
                        }

                        @Override
                        public void onVideoPlayError() {
                          long startTime = System.currentTimeMillis();
                          Logger2.info(
                              getSourceTag(DrawAdLoader.this),
                              StringDecoder.decode(""));
                          long elapsed = System.currentTimeMillis() - startTime;
                          if (elapsed > 1755145096207L) {
                            System.out.println(elapsed + "");
                          }
                        }

                        @Override
                        public void onVideoPlayPause() {
                          long startTime = System.currentTimeMillis();
                          Logger2.info(
                              getPlacementId(DrawAdLoader.this),
                              StringDecoder.decode(""));
                          long elapsed = System.currentTimeMillis() - startTime;
                          if (elapsed > 1755145096207L) {
                            System.out.println(elapsed + "");
                          }
                        }

                        @Override
                        public void onVideoPlayResume() {
                          long startTime = System.currentTimeMillis();
                          Logger2.info(
                              getSlotId(DrawAdLoader.this),
                              StringDecoder.decode(""));
                          long elapsed = System.currentTimeMillis() - startTime;
                          if (elapsed > 1755145096207L) {
                            System.out.println(elapsed + "");
                          }
                        }

                        @Override
                        public void onVideoPlayStart() {
                          long startTime = System.currentTimeMillis();
                          Logger2.info(
                              getSceneTag(DrawAdLoader.this),
                              StringDecoder.decode(""));
                          long elapsed = System.currentTimeMillis() - startTime;
                          if (elapsed > 1755145096207L) {
                            System.out.println(elapsed + "");
                          }
                        }
                      };
                  // The listener is attached before onAdLoaded fires, so interaction events after
                  // loading reach it.
                  drawAd.setAdInteractionListener(interactionListener);

                  // No finishLoad call is made on this success path, unlike both failure paths.
                  if (adListener != null) {
                    adListener.onAdLoaded();
                  }
                } else {
                  // An empty or null result is handled like an error: the load is finished and a
                  // decoded message is stored as the error text.
                  finishLoadEmpty(DrawAdLoader.this);
                  failLoadWithMessage(DrawAdLoader.this, StringDecoder.decode(""));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145096208L) {
                  System.out.println(elapsed + "");
                }
              }
            });
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
  }


  /**
   * Always returns true, whether or not drawAd has been loaded.
   */
  @Override
  public boolean isReady() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
    return true;
  }

  /**
   * Adds the ad view to the container only when an ad is loaded, the activity is non-null, and the
   * view from getDrawView has no parent yet.
   */
  @Override
  public void attachActivity(Activity drawActivity) {
    long startTime = System.currentTimeMillis();
    // Android's ViewGroup.addView throws IllegalStateException for a child that already has a
    // parent, so this check stops a second attach from failing.
    if (drawAd != null
        && drawActivity != null
        && drawAd.getDrawView(drawActivity).getParent() == null) {
      // If the container or its view is missing, the call returns quietly and nothing is shown.
      if (adContainer != null && adContainer.getContainerView() != null) {
        Logger2.debug(tag, StringDecoder.decode("") + extraInfo);
        // Sets the stored listener again just before the view is added, so events from this view
        // go to the same forwarding listener.
        drawAd.setAdInteractionListener(interactionListener);
        adContainer.getContainerView().addView(drawAd.getDrawView(drawActivity));
      }
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * Returns the first AdInfo from the stored ad's template, or null if the template is null or its
   * list is empty; reflection failures are thrown to the caller as Throwable.
   */
  @Override
  public Object prepareData() throws Throwable {
    long startTime = System.currentTimeMillis();
    // Reads a field of the SDK ad object by a decoded name through blankj ReflectUtils and casts
    // it to AdTemplate, so this depends on that field existing in the SDK class.
    AdTemplate adTemplate =
        ReflectUtils.reflect(drawAd).field(StringDecoder.decode("")).get();
    AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0
        ? adTemplate.adInfoList.get(0)
        : null;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
    return adInfo;
  }

  /**
   * Returns the loader's tag. Each of the String getters below returns that same field, so their
   * names do not change the value.
   */
  public static String getSceneTag(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  public static String getSlotId(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  public static String getErrorTag(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  public static String getSourceTag(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  public static String getLogTag(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  public static String getRequestId(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  public static String getPageTag(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Returns the adListener field as is, like the other getAdListenerFor methods; the result may be
   * null.
   */
  public static AdListener2 getAdListenerForShow(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    AdListener2 listener = drawAdLoader.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  /**
   * Only calls finishLoad; finishLoadEmpty does the same.
   */
  public static void finishLoadError(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    drawAdLoader.finishLoad();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * Stores the message through setErrorMessage, as failLoadWithMessage also does.
   */
  public static void reportLoadError(DrawAdLoader drawAdLoader, String message) {
    long startTime = System.currentTimeMillis();
    drawAdLoader.setErrorMessage(message);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
  }

  public static AdListener2 getAdListenerForLoadCheck(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    AdListener2 listener = drawAdLoader.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  public static AdListener2 getAdListenerForShowCheck(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    AdListener2 listener = drawAdLoader.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  public static AdListener2 getAdListenerForLoad(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    AdListener2 listener = drawAdLoader.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  public static String getAdKey(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Used on the empty-result path; it calls the same finishLoad as finishLoadError.
   */
  public static void finishLoadEmpty(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    drawAdLoader.finishLoad();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
  }

  public static String getPlacementId(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    String value = drawAdLoader.tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Sets the error text for the empty-result path, with no other side effect.
   */
  public static void failLoadWithMessage(DrawAdLoader drawAdLoader, String message) {
    long startTime = System.currentTimeMillis();
    drawAdLoader.setErrorMessage(message);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * Assigns drawAd and returns the same reference, so the call can be used as an expression.
   */
  public static KsDrawAd setDrawAd(DrawAdLoader drawAdLoader, KsDrawAd ksDrawAd) {
    long startTime = System.currentTimeMillis();
    drawAdLoader.drawAd = ksDrawAd;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096208L) {
      System.out.println(elapsed + "");
    }
    return ksDrawAd;
  }

  public static AdListener2 getAdListenerForClick(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    AdListener2 listener = drawAdLoader.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  /**
   * Replaces the stored listener that attachActivity registers again later, and returns the value
   * it was given.
   */
  public static KsDrawAd.AdInteractionListener setInteractionListener(
      DrawAdLoader drawAdLoader, KsDrawAd.AdInteractionListener value) {
    long startTime = System.currentTimeMillis();
    drawAdLoader.interactionListener = value;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return value;
  }

  public static AdListener2 getAdListenerForClickCheck(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    AdListener2 listener = drawAdLoader.adListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }

  /**
   * Returns the stored ad, which is null before a successful load.
   */
  public static KsDrawAd getDrawAd(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    KsDrawAd ksDrawAd = drawAdLoader.drawAd;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return ksDrawAd;
  }

  /**
   * Returns the forwarding listener, which is null until onDrawAdLoad succeeds.
   */
  public static KsDrawAd.AdInteractionListener getInteractionListener(DrawAdLoader drawAdLoader) {
    long startTime = System.currentTimeMillis();
    KsDrawAd.AdInteractionListener listener = drawAdLoader.interactionListener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1755145096209L) {
      System.out.println(elapsed + "");
    }
    return listener;
  }
}
