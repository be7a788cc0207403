/*
 * Restricts which enum values the inherited EnumNameResolver may resolve under a given suffix. Two
 * static tables, built once when the class loads, map each registered value to one suffix:
 * enumSuffixes for Namespaced enums and protoEnumSuffixes for protobuf enums. Both overrides
 * answer true only when the requested suffix equals the stored one, so an unregistered value is
 * refused for every suffix, the empty one included. A new enum type must therefore be registered
 * in the matching builder under the suffix its lookups use.
 */
package app.client;

import app.achievements.AchievementProto.AchievementKind;
import app.action.ActionProto.Attributes.Comparison;
import app.action.ActionProto.Attributes.ResourceType;
import app.action.ActionProto.Attributes.Target;
import app.action.ActionProto.IconSize;
import app.action.FriendStrategyProto.FriendStrategy;
import app.action.FriendStrategyProto.TargetStrategy;
import app.action.TransitionProto.TransitionType;
import app.game.BenefitType;
import app.common3.LightProto.Light.Color2;
import app.common3.AmbientProto.Ambient.Theme;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.common2.EnumNameResolver;
import app.common2.Namespaced;
import items.ItemsProto.RarityInfo.Rarity;
import items.ItemsProto.EquipSlotInfo.EquipSlot;
import settings.LanguageProto.Preferences2.Language;
import app.proto3.OutfitProto.ColorSet;
import app.proto3.AuthProto.ClaimResponse2;
import app.proto3.AuthProto.Connection.ConnectStatus;
import app.proto3.AuthProto.PackageOption.PaymentType;
import app.proto3.AuthProto.Transaction.TransactionType;
import app.proto3.BoostProto.BoostType;
import app.proto3.BoostProto.PlayerBoostInfo.PlayerBoostType;
import app.proto3.ChatProto.ChannelSelector.ChannelType;
import app.proto3.CreatureProto.AlignmentInfo.Alignment;
import app.proto3.EventProto.BlacksmithAction.EffectType;
import app.proto3.GuildProto.Category.CategoryValue;
import app.proto3.GuildProto.MemberEvent;
import app.proto3.SortingProto.Sorting.SortField;
import app.proto3.Messages.Avatar.Icon;
import protocol.ReportProto.Config.ReportDetail;
import app.proto3.CommandProto.Member.Role;
import app.proto3.CommandProto.Sanction.Reason;
import app.proto3.CommandProto.Sanction.SanctionType;
import app.proto3.AppProto.CreatorStatus.PremiumType;
import app.proto3.AppProto.Partnership.Tier;
import app.proto3.SyncProto.NameResponse;
import app.ui5.ReportFilters.ReportFilterType;

import com.badlogic.gdx.assets.AssetManager;
import com.google.protobuf.A0_2;
import com.google.protobuf.ProtocolMessageEnum;

import java.util.HashMap;
import java.util.Map;

public class EnumLabelProvider extends EnumNameResolver {
    /**
     * The builders fill and return local maps instead of touching these fields, which are still
     * null while static initialization runs them.
     */
    static final Map<ProtocolMessageEnum, String> protoEnumSuffixes = buildProtoSuffixes();
    static final Map<Namespaced, String> enumSuffixes = buildEnumSuffixes();
    /**
     * Both constructors only delegate; the suffix tables are static and shared by every instance.
     */
    public EnumLabelProvider(AssetManager assets) {
        super(assets);
    }

    public EnumLabelProvider(AssetManager assets, String nameSpace) {
        super(assets, nameSpace);
    }

    /**
     * Every value in the array gets the same suffix. Registering a value again overwrites its
     * earlier entry, so the last call for a value wins.
     */
    private static void fillEnumSuffixes(Map<Namespaced, String> enumSuffixes, Namespaced[] values, String suffix) {
        for (Namespaced value : values) {
            enumSuffixes.put(value, suffix);
        }
    }

    /**
     * Protobuf enum constants are Java enum constants, so each is its own key, and values of
     * different enum types never collide even when their names match.
     */
    private static void fillProtoSuffixes(Map<ProtocolMessageEnum, String> protoEnumSuffixes, ProtocolMessageEnum[] values, String suffix) {
        for (ProtocolMessageEnum value : values) {
            protoEnumSuffixes.put(value, suffix);
        }
    }

    private static Map<Namespaced, String> buildEnumSuffixes() {
        Map<Namespaced, String> enumSuffixes = new HashMap<>();
        // An empty suffix means the value is allowed only for lookups made with the empty suffix.
        fillEnumSuffixes(enumSuffixes, BenefitType.values(), "");
        fillEnumSuffixes(enumSuffixes, ReportFilterType.values(), "ReportsFilter");
        return enumSuffixes;
    }

    private static Map<ProtocolMessageEnum, String> buildProtoSuffixes() {
        Map<ProtocolMessageEnum, String> protoEnumSuffixes = new HashMap<>();
        // Everything registered with "" up to the sanction types is allowed only for unsuffixed
        // lookups.
        fillProtoSuffixes(protoEnumSuffixes, Vocation.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, EquipSlot.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, Color2.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, ColorSet.Color2.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, PaymentType.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, Alignment.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, EffectType.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, BoostType.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, PlayerBoostType.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, CategoryValue.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, TransitionType.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, Rarity.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, Theme.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, IconSize.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, Language.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, TargetStrategy.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, SortField.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, AchievementKind.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, TransactionType.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, Tier.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, PremiumType.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, Role.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, FriendStrategy.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, ConnectStatus.values(), "");
        fillProtoSuffixes(protoEnumSuffixes, app.common3.RewardProto.Reward.Tier.values(), "");
        // From here on each group is allowed only under its listed suffix, e.g. any SanctionType
        // value passes for "ModerationEntry" and fails for "".
        fillProtoSuffixes(protoEnumSuffixes, SanctionType.values(), "ModerationEntry");
        fillProtoSuffixes(protoEnumSuffixes, Reason.values(), "ModerationEntry");

        fillProtoSuffixes(protoEnumSuffixes, Icon.values(), "Friend");
        // The two report-type enums are distinct types, so each needs its own registration even
        // though both share the "Report" suffix.
        fillProtoSuffixes(protoEnumSuffixes, ReportDetail.ReportType.values(), "Report");
        // gate: the type a report is created with (CreateReportPage), numbered as ReportDetail.ReportType.
        fillProtoSuffixes(protoEnumSuffixes, app.proto3.Messages.Config.Kind.ReportType.values(), "Report");
        fillProtoSuffixes(protoEnumSuffixes, app.proto3.Messages.Progress.State.values(), "MailEntry");

        fillProtoSuffixes(protoEnumSuffixes, ChannelType.values(), "ChatCanonicalDestination");
        fillProtoSuffixes(protoEnumSuffixes, app.cache.proto.EffectsProto.Effect.Type.values(), "Flag");
        fillProtoSuffixes(protoEnumSuffixes, app.cache.proto.EffectsProto.Effect.Detail.Source.values(), "Flag");

        fillProtoSuffixes(protoEnumSuffixes, app.proto3.SyncProto.Config.Status.values(), "AdminResponse");
        fillProtoSuffixes(protoEnumSuffixes, app.proto3.AuthProto.PackageOption.Status.values(), "Payment");

        fillProtoSuffixes(protoEnumSuffixes, MemberEvent.Status.values(), "GuildLog");
        fillProtoSuffixes(protoEnumSuffixes, ClaimResponse2.Status.values(), "ClaimPremiumPrizeResponse");
        fillProtoSuffixes(protoEnumSuffixes, NameResponse.Status.values(), "CreatePlayerResponse");
        fillProtoSuffixes(protoEnumSuffixes, app.proto3.SyncProto.Config.Status.values(), "AdminResponse");
        fillProtoSuffixes(protoEnumSuffixes, app.proto3.CreatureProto.GuildInfo.RewardType.values(), "RankingTitle");
        fillProtoSuffixes(protoEnumSuffixes, app.proto3.ChatProto.Reply.ErrorCode.values(), "ChatResponse");

        // The four smart-hotkey option enums all resolve under one shared suffix.
        fillProtoSuffixes(protoEnumSuffixes, ResourceType.values(), "HotkeySmartOptions");
        fillProtoSuffixes(protoEnumSuffixes, Target.values(), "HotkeySmartOptions");
        fillProtoSuffixes(protoEnumSuffixes, Comparison.values(), "HotkeySmartOptions");
        fillProtoSuffixes(protoEnumSuffixes, app.action.ActionProto.Attributes.Visibility.values(), "HotkeySmartOptions");

        return protoEnumSuffixes;
    }

    @Override
    protected boolean isEnumAllowed(Namespaced value, String suffix) {
        return suffix.equals(enumSuffixes.get(value));
    }

    @Override
    protected boolean isFieldEnumAllowed(ProtocolMessageEnum value, String suffix) {
        return suffix.equals(protoEnumSuffixes.get(value));
    }
}
