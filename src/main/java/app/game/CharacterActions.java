/*
 * Applies account and character changes to a ProgressRecord: adding a character, importing an
 * account from a sign-up reply, moving the current character to a world, renaming, and loading a
 * full server snapshot. Characters are protobuf messages, so each change builds a new message and
 * writes it back into the record's step list. Encrypted fields from the server are opened with
 * CryptoHelper's GCM decryption before use.
 */
package app.game;

import app.client.PlayerSettings;
import app.common3.CharacterClasses;
import app.common3.ClanOuterClass;
import app.action.ActionProto;
import app.progress.ProgressRecord;
import app.progress.ProgressRecordList;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import crypto2.CryptoHelper;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CharacterActions {
    public static void addCharacter(ProgressRecord progressRecord, String name, CharacterClasses.VocationGroup.Vocation vocation) {
        // A new character always belongs to the PLAYER clan with the given name and vocation.
        CharacterProto.Character character = CharacterProto.Character.newBuilder().setName(name).setClan(ClanOuterClass.ClanInfo.Clan.PLAYER).setVocation(vocation).build();
        progressRecord.getSteps().add(character);
        // Selects the character just added: with two existing steps it gets index 2.
        progressRecord.setStageIndex(progressRecord.getSteps().size() - 1);
    }

    public static void importCharacter(SyncProto.SignUpResponse signUpResponse, String title, CryptoHelper cryptoHelper, ProgressRecordList progressRecordList, PlayerSettings playerSettings) {
        // The schema arrives GCM-encrypted and is decrypted before it is parsed.
        com.google.protobuf.j_2 schema = com.google.protobuf.j_2.E(cryptoHelper.gcmDecrypt(signUpResponse.getEncryptedSchema().toByteArray()));
        ProgressRecord progressRecord = new ProgressRecord();
        progressRecord.setSchema(schema);
        progressRecord.setTitle(title);
        progressRecordList.store(progressRecord);
        // An imported account turns simplified game mode off.
        playerSettings.setSimplifiedGame(false);
        // The login key is read from the list's current record after the store call.
        playerSettings.setLoginKey(progressRecordList.getCurrent().getSchema());
    }

    public static void applyCharacterUpdate(ProgressRecord progressRecord, SyncProto.Group2.PageInfo pageInfo) {
        // The record's stage must be a valid index into the step list, or get throws.
        int stage = progressRecord.getStage();
        List<CharacterProto.Character> steps = progressRecord.getSteps();
        CharacterProto.Character.Builder builder = steps.get(stage).toBuilder();
        builder.setWorldReplica(pageInfo.getLabel()).setWorldReplicaIp(pageInfo.getLink()).setWorldReplicaPort(pageInfo.getWidth()).setWorldIsOpenPvp(pageInfo.getVisible());
        // The rebuilt message replaces the old one, because protobuf messages can't be changed in
        // place.
        steps.set(stage, builder.build());
        progressRecord.setCurrentStep(builder.getName());
    }

    public static void renameCharacter(CharacterProto.Character character, String newName, PlayerSettings playerSettings, ProgressRecord progressRecord, long time) {
        String name = character.getName();
        // Hotkey slots 0 to 4 are copied from the old name to the new one; slots still equal to
        // the default instance are skipped.
        for (int i = 0; i < 5; i++) {
            ActionProto.Bundle2 hotkeys = playerSettings.getHotkeys(name, i);
            if (!hotkeys.equals(ActionProto.Bundle2.getDefaultInstance())) {
                playerSettings.setHotkeys(hotkeys, newName, i);
            }
        }
        progressRecord.getTracker().recordElapsed(time, "change_name");
        // Renaming also clears the name lock.
        CharacterProto.Character renamed = character.toBuilder().setName(newName).setNameLocked(false).build();
        // The given message must still be in the list: indexOf compares by equality and returns -1
        // when it is absent, which makes set throw.
        int indexOf = progressRecord.getSteps().indexOf(character);
        progressRecord.getSteps().set(indexOf, renamed);
    }

    public static void restoreSnapshot(SyncProto.ItemList itemList, ProgressRecord progressRecord, CryptoHelper cryptoHelper) {
        // Steps and rewards are appended, so entries already in the record stay in front of the
        // restored ones.
        progressRecord.getSteps().addAll(itemList.getStepsList());
        SyncProto.ItemList.Failure callback = null;
        // Optional snapshot fields become null when absent, so values from an earlier state do not
        // carry over.
        progressRecord.setCurrentStep(itemList.hasCurrentStep() ? itemList.getCurrentStep() : null);
        progressRecord.getTracker().load(itemList);
        if (itemList.hasCallback()) {
            callback = itemList.getCallback();
        }
        progressRecord.setCallback(callback);
        progressRecord.setKind(itemList.getKind());
        progressRecord.getRewards().addAll(itemList.getRewardsList());
        progressRecord.setActive(itemList.getActive());
        // The title is decrypted, then decoded with the platform default charset.
        progressRecord.setTitle(new String(cryptoHelper.gcmDecrypt(itemList.getEncryptedTitle().toByteArray())));
        // An account counts as linked when the flag string is non-empty.
        progressRecord.setDiscordLinked(!itemList.getFlagN().isEmpty());
        progressRecord.setHidden(itemList.getHidden());
        progressRecord.setTwitchLinked(!itemList.getFlagO().isEmpty());
        progressRecord.setCompleted(itemList.getCompleted());
        // Progress arrives in seconds and is stored in milliseconds: 90 becomes 90000.
        progressRecord.setProgress(TimeUnit.SECONDS.toMillis(itemList.getProgressSeconds()));
        progressRecord.setStage(itemList.getStage());
        progressRecord.setId(itemList.getAccountId());
    }
}
