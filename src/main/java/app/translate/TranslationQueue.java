/*
 * Sends translation requests one at a time to a translation web service and reports each outcome
 * through a TranslationCallback. enqueue expands slang, appends the request to a bounded pending
 * queue and starts sending if the queue is idle. The translating flag keeps a single request in
 * flight. After every response, failure or cancellation, scheduleNext posts onRequestFinished to
 * the application thread, which clears the flag and sends the next request.
 */
package app.translate;

import net2.HttpRetry;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Queue;
import com.badlogic.gdx.utils.SerializationException;

import java.util.HashMap;
import java.util.Map;

public class TranslationQueue {
   /**
    * Largest number of waiting requests; the request in flight is not counted.
    */
   private final int maxConcurrent;
   private final int timeoutMs;
   private final Queue<TranslationRequest> pending;
   private boolean translating;

   /**
    * Form-parameter map that is reused and cleared on every build, since only one request is built
    * at a time.
    */
   private final Map<String, String> params;

   public TranslationQueue() {
      this(10, 1);
   }

   TranslationQueue(int maxConcurrent, int timeoutMs) {
      this.maxConcurrent = maxConcurrent;
      this.timeoutMs = timeoutMs;
      this.pending = new Queue<>();
      this.params = new HashMap<>();
   }

   /**
    * Builds a form-encoded POST with source language "auto", so the service detects the language
    * itself; the 15-second timeout is set on the request.
    */
   private Net.HttpRequest buildRequest(TranslationRequest req) {
      params.clear();
      params.put("q", req.getText());
      params.put("source", "auto");
      params.put("target", req.getTargetLanguage());

      Net.HttpRequest request = new Net.HttpRequest();
      request.setMethod(Net.HttpMethods.POST);
      request.setTimeOut(15_000);
      request.setUrl("http://translate.example:5050/api/translate");
      request.setContent(HttpParametersUtils.convertHttpParameters(params));
      return request;
   }

   private void scheduleNext() {
      Gdx.app.postRunnable(this::onRequestFinished);
   }

   private void parseResponse(String content, TranslationCallback callback) {
      // Apostrophes are masked while parsing and restored in the translated text
      content = content.replace("'", "&sqt;");
      JsonReader reader = new JsonReader();
      JsonValue json = reader.parse(content);
      if (json == null || !json.has("translatedText") || !json.has("detectedLanguage")) {
         callback.onFailure();
         return;
      }
      JsonValue detected = json.get("detectedLanguage");
      if (!detected.has("language") || !detected.has("confidence")) {
         callback.onFailure();
         return;
      }
      double confidence = detected.getDouble("confidence");
      // A confidence of 0.49 reports the language as undetected, while 0.5 or higher is accepted.
      if (confidence < 0.5) {
         callback.onUndetected();
         return;
      }
      String translatedText = json.getString("translatedText");
      translatedText = translatedText.replace("&sqt;", "'");
      callback.onSuccess(translatedText, detected.getString("language"));
   }

   private void onRequestFinished() {
      translating = false;
      sendNext();
   }

   private void trimQueue() {
      // With the default of 10, adding an eleventh waiting request drops the oldest, which is told
      // it failed. One removal per call is enough, because each enqueue adds only one request.
      if (pending.size > maxConcurrent) {
         TranslationRequest request = pending.removeFirst();
         request.getCallback().onFailure();
      }
   }

   private void sendNext() {
      if (pending.isEmpty() || translating) {
         return;
      }
      translating = true;
      TranslationRequest translationRequest = pending.removeFirst();
      Net.HttpRequest httpRequest = buildRequest(translationRequest);
      TranslationCallback callback = translationRequest.getCallback();
      // These listener methods run for the network response. Moving on to the next request goes
      // through scheduleNext, so the shared queue state changes on the application thread.
      HttpRetry.sendWithRetry(httpRequest, new Net.HttpResponseListener() {
         @Override
         public void cancelled() {
            callback.onFailure();
            scheduleNext();
         }

         @Override
         public void failed(Throwable t) {
            callback.onFailure();
            scheduleNext();
         }

         @Override
         public void handleHttpResponse(Net.HttpResponse httpResponse) {
            try {
               if (httpResponse.getStatus().getStatusCode() != 200) {
                  callback.onFailure();
               } else {
                  String content = httpResponse.getResultAsString();
                  parseResponse(content, callback);
               }
            } catch (SerializationException e) {
               callback.onFailure();
            } finally {
               scheduleNext();
            }
         }
      }, timeoutMs);
   }

   /**
    * Callbacks can fire before this returns, for example onFailure for a request dropped by
    * trimQueue.
    */
   public void enqueue(String text, String targetLanguage, TranslationCallback callback) {
      text = SlangExpander.expandSlang(text);

      TranslationRequest request = new TranslationRequest()
            .setText(text)
            .setTargetLanguage(targetLanguage)
            .setCallback(callback);
      pending.addLast(request);
      trimQueue();
      sendNext();
   }
}
