/*
 * Offers a local-chat toggle and a logout button. The checkbox shows the inverse of the chat
 * filter's local-mute flag, and logout records a default reason on the manager before sending an
 * empty logout request through the service client.
 */
package app.screens2;

import app.common2.BundleText;

import app.action.ReasonProto;

import app.proto4.MetricsProto;

import app.ui.base.BaseDialog;
import app.ui.base.ConfigBuilder;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MiscTab extends BaseDialog {
   private void logout() {
      // The reason is set before the logout request is sent.
      this.manager.setReasonValue(ReasonProto.Reason.newBuilder().setDefaultReason(ReasonProto.Reason.DefaultReason.getDefaultInstance()).build());
      MetricsProto.ClientRequest request = MetricsProto.ClientRequest.newBuilder().setLogout(MetricsProto.EmptyMessage.getDefaultInstance()).build();
      this.serviceClient.send(request);
   }

   @Override
   protected Actor buildContent() {
      BundleText text = new BundleText(this.resources, "CameraMisc");
      Skin skin = this.resources.getSkin();
      TintedCheckBox localChatBox = new TintedCheckBox(text.get("localChat"), skin);
      localChatBox.setName("localChatCheckBox");
      // Checked means local chat is not muted, so a muted filter shows an unchecked box.
      localChatBox.setChecked(!this.manager.getChatFilter().isLocalMuted());
      Actor logoutButton = ButtonFactory.bigButton(text.get("logout"), skin);
      logoutButton.setName("logoutButton");
      logoutButton.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            MiscTab.this.logout();
         }
      });
      Table table = new Table();
      table.add(localChatBox).row();
      table.add(new RuleWidget(skin)).pad(10.0F).growX().row();
      table.add(logoutButton).row();
      localChatBox.addListener(new InteractiveClickListener() {
         @Override
         public void onClick() {
            // Each click writes the inverse back, so unchecking the box mutes local chat.
            MiscTab.this.manager.getChatFilter().setLocalMuted(!localChatBox.isChecked());
         }
      });
      return table;
   }

   @Override
   protected String getTitle() {
      return "misc";
   }

   @Override
   protected String getName25() {
      BundleText text = new BundleText(this.resources, "CameraMisc");
      return text.get("title");
   }

   @Override
   protected boolean isReady() {
      // Always returns false.
      return false;
   }

   @Override
   public Image createContent() {
      Skin skin = this.resources.getSkin();
      return new Image(skin.getRegion("icon_misc"));
   }

   public MiscTab(ConfigBuilder config) {
      super(config);
   }
}
